/*
 * Shows the enabled menu entries as a list of cards, each with an icon, a title and a subtitle.
 * Tapping an entry starts its intent. An entry without an intent opens a gift card entry dialog,
 * whose submit button GiftCardSubmitListener handles by calling buildBalanceRequest and then
 * requestBalance. GiftCardCallback2 receives the reply and, on success, runs GiftCardParseTask2 on
 * the UI thread, which calls parseGiftCard and then showGiftCardDialog here. Those outside classes
 * reach the holder's adapter field and this adapter's public context and helper.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.club.model.Branch;
import app.club.model.LabelledValue;
import app.club.model.Reminder;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuPortadaAdapter extends RecyclerView.Adapter {

    /**
     * Holds only the enabled entries, in input order; the adapter positions index this array.
     */
    public Reminder[] menus;
    /**
     * Must be an Activity by the time a gift card reply arrives, because GiftCardCallback2 casts
     * it to call runOnUiThread.
     */
    public Context context;
    /**
     * GiftCardSubmitListener and GiftCardParseTask2 use it to show messages.
     */
    public ClubHelper helper;

    /**
     * One card; the holder itself is the click listener for the whole card.
     */
    public class PortadaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // adaptador contenedor, usado por los listeners externos
        final MenuPortadaAdapter adapter = MenuPortadaAdapter.this;

        public ImageView icon;
        public TextView title;
        public TextView subtitle;


        public PortadaViewHolder(View item_view) {
            super(item_view);
            LinearLayout boton = item_view.findViewById(R.id.botonMenu);
            icon = item_view.findViewById(R.id.imagenMenu);
            title = item_view.findViewById(R.id.tituloMenu);
            subtitle = item_view.findViewById(R.id.descripcionMenu);

            item_view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives this holder's position; an entry with no intent opens the
            // gift card lookup dialog.
            if (menus[getAdapterPosition()].intent != null)
                context.startActivity(menus[getAdapterPosition()].intent);
            else {
                // The submit listener is set after show(). No click can be handled before this
                // method returns, because both run on the UI thread.
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View dialog_view = LayoutInflater.from(context).inflate(R.layout.giftcard_ingreso_dialog, null, false);
                builder.setView(dialog_view);
                final TextView gift_code = dialog_view.findViewById(R.id.nroGiftCard);
                Button submit_button = dialog_view.findViewById(R.id.botonConsultar);
                builder.show();

                // Passing the holder lets the listener reach this adapter through its adapter
                // field. Passing the field makes it read the number at click time, not now.
                submit_button.setOnClickListener(new GiftCardSubmitListener(this,gift_code));
            }
        }
    }

    /**
     * A counting pass sizes the array and a copy pass fills it, so [A on, B off, C on, D off]
     * becomes [A, C]. A null array or a null entry throws NullPointerException.
     */
    public MenuPortadaAdapter(Reminder[] input, Context context) {
        int top = 0;
        for (Reminder m: input)
            if (m.enabled)
                top ++;
        this.menus = new Reminder[top];
        top = 0;
        for (Reminder m: input)
            if (m.enabled) {
                this.menus[top] = m;
                top ++;
            }
        this.context = context;
        this.helper = new ClubHelper(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the grid adapter, the width comes from the layout as it is.
        View v = AppUtils.inflateView(parent, R.layout.menu_portada_layout, parent, false);

        return new PortadaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PortadaViewHolder holder = (PortadaViewHolder) viewHolder;

        Reminder menu = menus[position];

        holder.icon.setImageResource(menu.iconResId);
        holder.title.setText(menu.title);
        // The subtitle comes from the entry's getLabel() rather than from a field.
        holder.subtitle.setText(menu.getLabel());
    }

    @Override
    public int getItemCount() { return menus.length; }

    /**
     * Gives {"nroGiftCard":"<typed text>"}; the value stays a string, so leading zeros are kept.
     */
    public final String buildBalanceRequest(String nro_giftcard) throws JSONException {
        JSONObject paramObject = new JSONObject();

        paramObject.put("nroGiftCard", nro_giftcard);
        return paramObject.toString();
    }

    /**
     * Posts the JSON body asynchronously to SERVER_URL followed by API_OBTENER_GIFTCARD. Without a
     * network it returns at once, and the user sees no reply.
     */
    public final void requestBalance(final String body) {
        String script = context.getResources().getString(R.string.API_OBTENER_GIFTCARD);
        String url = context.getResources().getString(R.string.SERVER_URL) + script;

        if (ClubHelper.isNetworkAvailable(context)) {
            OkHttpClient client = new OkHttpClient();

            RequestBody request_body = RequestBody.create(ClubHelper.jsonMediaType, body);

            Call call = AppUtils.newCall(url, "POST", request_body, client);

            GiftCardCallback2 callback = new GiftCardCallback2(this);

            call.enqueue(callback);
        }
    }

    /**
     * el GiftCard se guarda en un objeto Branch, que se utiliza como un Record.
     * */
    public final Branch parseGiftCard(String response_body) throws JSONException {
        JSONObject object = new JSONObject(response_body);
        // Any missing key throws.
        Branch giftcard = new Branch(
                object.getString("numeroTarjeta"),
                object.get("tercero_nombre") + " " + object.getString("tercero_apellido"),
                object.getString("importeActual"),
                object.getString("fechaVencimiento"),
                object.getInt("estado"),
                null);

        // An empty regalos array yields a zero-length benefits array. Each element maps
        // desc_premio, estado, fechaCanje and codigoCanje, in that order, to one LabelledValue.
        JSONArray regalos = object.getJSONArray("regalos");
        LabelledValue[] beneficios = new LabelledValue[regalos.length()];

        for (int i = 0; i < regalos.length(); i++) {
            JSONObject beneficio = regalos.getJSONObject(i);
            beneficios[i] = new LabelledValue(
                    beneficio.getString("desc_premio"),
                    beneficio.getString("estado"),
                    beneficio.getString("fechaCanje"),
                    beneficio.getString("codigoCanje"));
        }
        giftcard.benefits = beneficios;

        return giftcard;
    }

    /**
     * Shows the dialog first and fills it afterwards. The views belong to the displayed content,
     * so the changes made after show() take effect.
     */
    public final void showGiftCardDialog(Branch giftcard) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.giftcard_dialog, null, false);
        builder.setView(dialog_view);
        builder.show();

        RelativeLayout mas_saldo = dialog_view.findViewById(R.id.tituloLayout);
        RelativeLayout saldo = dialog_view.findViewById(R.id.layoutSaldo);

        TextView numero = dialog_view.findViewById(R.id.giftCardNro);
        TextView owner = dialog_view.findViewById(R.id.giftCardNombre);
        TextView balance = dialog_view.findViewById(R.id.giftCardSaldo);
        TextView due_date = dialog_view.findViewById(R.id.giftCardVencimiento);
        RecyclerView giftcard_beneficios = dialog_view.findViewById(R.id.listaBeneficios);

        AppUtils.setTextFrom(
                new StringBuilder("GiftCard Nº "),
                giftcard.number,
                numero);
        owner.setText(giftcard.owner);
        balance.setText(giftcard.balance);
        due_date.setText(giftcard.dueDate);

        BeneficioAdapter beneficio_adapter = new BeneficioAdapter(
                context,
                giftcard.benefits);

        giftcard_beneficios.setAdapter(beneficio_adapter);
        giftcard_beneficios.setLayoutManager(new LinearLayoutManager(context));

        // Only state 0 gets the grey #666666 background behind the title and balance areas and
        // white balance text.
        if (giftcard.state == 0) {
            String colorString = "#666666";
            saldo.setBackgroundColor(Color.parseColor(colorString));
            mas_saldo.setBackgroundColor(Color.parseColor(colorString));
            balance.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
