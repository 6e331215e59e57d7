/*
 * Shows the enabled menu entries as a grid of icon-and-title cells, each one third of the parent's
 * width. Tapping an entry starts its intent. An entry without an intent opens a dialog where a
 * gift card number is typed and validated, and then posted as JSON. The reply goes to
 * GiftCardCallback. parseGiftCard and showGiftCardDialog turn a reply body into the result dialog,
 * in the same way that GiftCardParseTask2 uses them on MenuPortadaAdapter. The holders and these
 * methods share menus, context and helper.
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

public class MenuGridAdapter extends RecyclerView.Adapter {

    /**
     * Holds only the enabled entries, in input order; the positions used by binding and by clicks
     * index this array.
     */
    public Reminder[] menus;
    public Context context;
    /**
     * Built once from context in the constructor; it shows the validation messages.
     */
    public ClubHelper helper;

    /**
     * One grid cell; the holder is its own click listener, so a tap anywhere in the cell reaches
     * onClick.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // adaptador contenedor, usado por los listeners externos
        final MenuGridAdapter adapter = MenuGridAdapter.this;

        public ImageView icon;
        public TextView description;


        public MenuViewHolder(View item_view) {
            super(item_view);
            RelativeLayout boton = item_view.findViewById(R.id.boton);
            icon = item_view.findViewById(R.id.imagenMenu);
            description = item_view.findViewById(R.id.descripcionMenu);

            item_view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives this holder's position; an entry with no intent opens
            // the gift card lookup dialog instead of an activity.
            if (menus[getAdapterPosition()].intent != null)
                context.startActivity(menus[getAdapterPosition()].intent);
            else {
                // The submit listener is attached after show(). This still works because this
                // method and click handling both run on the UI thread, so no click can arrive
                // before the listener is set.
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // A null root with attach false means the view goes to the builder, which supplies
                // the dialog's container.
                View dialog_view = LayoutInflater.from(context).inflate(R.layout.giftcard_ingreso_dialog, null, false);
                builder.setView(dialog_view);
                final TextView gift_code = dialog_view.findViewById(R.id.nroGiftCard);
                Button submit_button = dialog_view.findViewById(R.id.botonConsultar);
                builder.show();

                /**
                 * recibe y procesa el GiftCard ingresado.
                 * */
                submit_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String giftCardNro = gift_code.getText().toString();
                        // Empty input is checked before length so that it gets its own message.
                        if (!giftCardNro.equals("")) {
                            // Exactly 16 characters are required: a 4-character entry gets the
                            // length message and sends no request. Digits are not enforced.
                            if (giftCardNro.length() == 16) {
                                try {
                                    // The text is read again here rather than reusing giftCardNro;
                                    // both come from the same field at the same moment.
                                    String json = buildBalanceRequest(gift_code.getText().toString());
                                    requestBalance(json);
                                } catch (JSONException e) {

                                }
                            }
                            else
                                helper.showMessageDialog("El número de GiftCard debe tener 16 caracteres");
                        }
                        else
                            helper.showMessageDialog("Ingresá un número de GiftCard");
                    }
                });
            }
        }
    }

    /**
     * Keeps only the enabled entries. A first pass counts them to size the array and a second pass
     * copies them in order. For example, [A enabled, B disabled, C enabled] gives menus [A, C] and
     * an item count of 2. A null array or a null entry throws NullPointerException.
     */
    public MenuGridAdapter(Reminder[] input, Context context) {
        int top = 0;
        for (Reminder m: input)
            if (m.enabled)
                top ++;
        this.menus = new Reminder[top];
        // Resetting the counter makes it the write index for the copy pass.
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
        View v = AppUtils.inflateView(parent, R.layout.menu_botonera_layout, parent, false);
        // Integer division gives three columns, so a 1000-pixel-wide parent gives 333-pixel cells.
        // This relies on the parent having been laid out already, because getWidth() is 0 before
        // layout.
        v.getLayoutParams().width = parent.getWidth()/3;

        return new MenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;

        Reminder menu = menus[position];

        holder.icon.setImageResource(menu.iconResId);
        holder.description.setText(menu.title);
    }

    @Override
    public int getItemCount() { return menus.length; }

    /**
     * Gives {"nroGiftCard":"<number>"}. The number stays a JSON string, so leading zeros survive.
     */
    public final String buildBalanceRequest(String nro_giftcard) throws JSONException {
        JSONObject paramObject = new JSONObject();

        paramObject.put("nroGiftCard", nro_giftcard);
        return paramObject.toString();
    }

    /**
     * Builds the URL as SERVER_URL followed by API_OBTENER_GIFTCARD and posts body with the JSON
     * media type. enqueue runs the call off the UI thread and reports to the callback. When no
     * network is available, nothing is sent and nothing is shown.
     */
    public final void requestBalance(final String body) {
        String script = context.getResources().getString(R.string.API_OBTENER_GIFTCARD);
        String url = context.getResources().getString(R.string.SERVER_URL) + script;

        if (ClubHelper.isNetworkAvailable(context)) {
            OkHttpClient client = new OkHttpClient();

            RequestBody request_body = RequestBody.create(ClubHelper.jsonMediaType, body);

            Call call = AppUtils.newCall(url, "POST", request_body, client);

            GiftCardCallback callback = new GiftCardCallback(this);

            call.enqueue(callback);
        }
    }

    /**
     * el GiftCard se guarda en un objeto Branch, que se utiliza como un Record.
     * */
    public final Branch parseGiftCard(String response_body) throws JSONException {
        // Each field is read strictly, so a missing key or a non-integer estado throws
        // JSONException and no record is returned. The owner joins tercero_nombre and
        // tercero_apellido with one space: N and A give "N A".
        JSONObject object = new JSONObject(response_body);
        // Branch is reused as the gift card record.
        Branch giftcard = new Branch(
                object.getString("numeroTarjeta"),
                object.get("tercero_nombre") + " " + object.getString("tercero_apellido"),
                object.getString("importeActual"),
                object.getString("fechaVencimiento"),
                object.getInt("estado"),
                null);

        // Each regalos element becomes one LabelledValue made from desc_premio, estado, fechaCanje
        // and codigoCanje, in that order. An empty array gives a zero-length benefits array, not
        // null.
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
     * The dialog is shown before it is filled. The views are looked up in the inflated content
     * that the dialog displays, so the setText calls after show() still appear.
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

        // The benefits are listed by BeneficioAdapter under a vertical LinearLayoutManager.
        BeneficioAdapter beneficio_adapter = new BeneficioAdapter(
                context,
                giftcard.benefits);

        giftcard_beneficios.setAdapter(beneficio_adapter);
        giftcard_beneficios.setLayoutManager(new LinearLayoutManager(context));

        // State 0 greys the title and balance areas with #666666 and turns the balance text white;
        // any other state keeps the layout's own colours.
        if (giftcard.state == 0) {
            String colorString = "#666666";
            saldo.setBackgroundColor(Color.parseColor(colorString));
            mas_saldo.setBackgroundColor(Color.parseColor(colorString));
            balance.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
