/*
 * Lists prizes, each with an image, a title, a distance, a description and a cost box. Binding
 * chooses the cost text: a positive point count, or otherwise the prize's phrase at a size chosen
 * by its length. When a member is set, a tap opens PremioActivity with the prize, the member and
 * the location. With no member, a tap asks whether to log in; the prompt's buttons are
 * DismissDialogListener and LoginDialogListener, and the latter reaches latitude and longitude
 * through the holder's adapter field.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.club.model.Member;
import app.club.model.Premio;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.PremioActivity;
import com.squareup.picasso.Picasso;

public class PrizesAdapter extends RecyclerView.Adapter {

    public Context context;
    public Premio[] prizes;
    /**
     * May be null. A null member switches taps from the detail screen to the login prompt.
     */
    public Member member;
    /**
     * Passed on as the LAT and LON extras to both PremioActivity and LoginActivity.
     */
    public double latitude, longitude;

    /* se necesita el socio para poder mostrar la pantalla de detalle de premio */
    public PrizesAdapter(Context context, Premio[] prizes, Member member, double lat, double lon) {
        this.context = context;
        this.prizes = prizes;

        this.member = member;
        this.latitude = lat;
        this.longitude = lon;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.premio_list_item, parent, false);

        return new PrizeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PrizeViewHolder holder = (PrizeViewHolder) viewHolder;

        Premio prize = prizes[position];

        // Picasso loads the image asynchronously into the view; the null argument means no
        // completion callback.
        Picasso.with(context).load(prize.imageUrl).into(holder.image, null);
        holder.title.setText(prize.nombre);
        holder.distance.setText(prize.distance);
        holder.description.setText(prize.description);

        // Both branches set costInfo's visibility and the text size, because recycled holders keep
        // the previous row's state. Sizes are in sp. For example, 150 points shows "150" at 30
        // with PUNTOS. With 0 points, a 10-character phrase shows at 22 with costInfo hidden, and
        // a phrase of 8 characters or fewer stays at 26. When points are 0 or less, phrase must
        // not be null.
        if (prize.points > 0) {
            holder.costInfo.setVisibility(View.VISIBLE);
            holder.cost.setTextSize(30);
            holder.cost.setText(""+prize.points);
            holder.costInfo.setText("PUNTOS");
        } else {
            holder.cost.setTextSize(26);
            holder.cost.setText(prize.phrase);

            holder.costInfo.setVisibility(View.GONE);
            if (prize.phrase.length() > 8)
                holder.cost.setTextSize(22);
        }
    }

    @Override
    public int getItemCount() { return prizes.length; }

    public class PrizeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // adaptador contenedor, usado por los listeners externos
        final PrizesAdapter adapter = PrizesAdapter.this;

        public ImageView image;
        public TextView title;
        public TextView distance;
        public TextView description;
        public TextView cost;
        public TextView costInfo;

        public PrizeViewHolder(View item_view) {
            super(item_view);

            image = item_view.findViewById(R.id.imagenPremio);
            title = item_view.findViewById(R.id.premioTitulo);
            distance = item_view.findViewById(R.id.distanciaPremio);
            description = item_view.findViewById(R.id.premioDescripcion);
            cost = item_view.findViewById(R.id.costoPremio);
            costInfo = item_view.findViewById(R.id.costoInfo);
            ClubHelper helper = new ClubHelper(context);

            item_view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (member != null) {
                Intent intent = new Intent(context, PremioActivity.class);
                // getAdapterPosition() picks the tapped prize. Premio and Member go into the
                // Intent as extras, so they must be Parcelable or Serializable.
                intent.putExtra("PREMIO", prizes[getAdapterPosition()]);
                intent.putExtra("SOCIO", member);
                intent.putExtra("LAT", latitude);
                intent.putExtra("LON", longitude);
                context.startActivity(intent);
            } else {
                // NO's listener runs no code, so NO only closes the dialog; SÍ opens the login
                // screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dark_Dialog);
                builder.setMessage("Para poder acceder a más detalles tenés que identificarte como socio. ¿Querés ir a la pantalla de registro ahora?");
                builder.setNegativeButton("NO", new DismissDialogListener(this));
                builder.setPositiveButton("SÍ", new LoginDialogListener(this));
                builder.show();
            }
        }
    }
}
