/*
 * Lists Promotion entries as sessions; each row shows the name and an expiry line. Tapping a row
 * opens SesionActivity with the tapped Promotion. The holder registers itself as the click
 * listener of the whole row, and it reaches the adapter's context and array through the inner
 * class. A click therefore reads the same array that binding used.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.model.Promotion;
import app.helpers.AppUtils;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.SesionActivity;

public class SesionAdapter extends RecyclerView.Adapter {

    public Promotion[] sesiones;
    /**
     * Used both to build the Intent and to start SesionActivity; starting an activity from a
     * non-Activity context without FLAG_ACTIVITY_NEW_TASK fails on Android.
     */
    public Context context;

    public SesionAdapter(Context context, Promotion[] sesiones) {
        this.context = context;
        this.sesiones = sesiones;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.sesiones_list_item, parent, false);
        return new SesionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SesionViewHolder holder = (SesionViewHolder) viewHolder;
        Promotion sesion = sesiones[position];
        holder.nombre.setText(sesion.getName());
        // The expiry date is shown after the "Vencimiento: " prefix.
        holder.vencimiento.setText(AppUtils.newBuilder("Vencimiento: ").append(sesion.getDetail()).toString());
    }

    @Override
    public int getItemCount() {
        return sesiones.length;
    }

    public class SesionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nombre;
        public TextView vencimiento;

        public SesionViewHolder(View itemView) {
            super(itemView);
            nombre = itemView.findViewById(R.id.sesionNombre);
            vencimiento = itemView.findViewById(R.id.sesionVencimiento);
            // The listener is set once per holder; the item is resolved at click time, so it
            // follows the row if the row has moved since binding.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Bundle and Intent are built anew on each click, so no extras carry over between
            // taps.
            Intent intent = new Intent(context, SesionActivity.class);
            Bundle bundle = new Bundle();
            // The Promotion at the holder's position at click time is passed as a
            // Parcelable under "SESION".
            bundle.putParcelable("SESION", sesiones[getAdapterPosition()]);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
