/*
 * Lists Catalog entries as past draws, each row showing the title and the draw date. A tap opens
 * SorteoAnteriorActivity with the tapped Catalog as the "SORTEO_ANTERIOR" extra. Holders reach the
 * adapter's array and context through the inner class, so a click resolves the same entry that was
 * bound at that position.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.model.Catalog;
import app.helpers.AppUtils;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.SorteoAnteriorActivity;

public class SorteoAnteriorAdapter extends RecyclerView.Adapter {

    public Catalog[] sorteos;
    public Context context;

    public SorteoAnteriorAdapter(Context context, Catalog[] sorteos, String memberId) {
        this.context = context;
        this.sorteos = sorteos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.sorteo_anterior_list_item, parent, false);
        return new SorteoAnteriorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SorteoAnteriorViewHolder holder = (SorteoAnteriorViewHolder) viewHolder;
        Catalog sorteo = sorteos[position];
        // The title is shown in the local field and the draw date in the date field.
        holder.local.setText(sorteo.title);
        holder.fecha.setText(sorteo.drawDate);
    }

    @Override
    public int getItemCount() {
        return sorteos.length;
    }

    public class SorteoAnteriorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView local;
        public TextView fecha;

        public SorteoAnteriorViewHolder(View itemView) {
            super(itemView);
            local = itemView.findViewById(R.id.localNombre);
            fecha = itemView.findViewById(R.id.fechaSorteoAnterior);
            // The whole row is clickable, not only its text views.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            Intent i = new Intent(context, SorteoAnteriorActivity.class);
            // getAdapterPosition gives the row's current position at click time. The receiving
            // screen must read the Catalog under this same key.
            i.putExtra("SORTEO_ANTERIOR", sorteos[getAdapterPosition()]);
            context.startActivity(i);
        }
    }
}
