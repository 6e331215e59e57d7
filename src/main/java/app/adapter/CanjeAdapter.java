/*
 * Shows CanjeItem records in a RecyclerView, one canje_list_item row each. onCreateViewHolder
 * inflates a row and wraps it in a CanjeHolder that looks up its views once, and onBindViewHolder
 * takes items[position] and hands it to CanjeHolder.bind. bind fills the row in one of two
 * arrangements chosen by the item's pendiente flag, reusing the same views with different labels.
 * The items array is the adapter's only state and fixes the row count.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.club.model.CanjeItem;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

public class CanjeAdapter extends RecyclerView.Adapter {
    /**
     * Backing array read by position on every bind; getItemCount returns its length, so it must
     * not be null.
     */
    public CanjeItem[] items;

    public CanjeAdapter(Context context, CanjeItem[] items) {
        this.items = items;
    }

    public class CanjeHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layoutInfo;
        /**
         * Several views serve two roles: in a pending row codText holds the canje code, otherwise
         * the estado, and codHeader and premioHeader are relabelled only for non-pending items.
         */
        public TextView premioHeader,puntosHeader,codHeader,puntosDesc,premio,codText,resVenText,venEstText;
        public TextView reservaHeader,vencimientoHeader;
        public LinearLayout layoutPuntosDesc;
        public CanjeHolder(View itemView) {
            super(itemView);
            layoutInfo = itemView.findViewById(R.id.layoutInfoCanje);
            premioHeader = itemView.findViewById(R.id.headerPremio);
            codHeader = itemView.findViewById(R.id.headerCod);
            puntosHeader = itemView.findViewById(R.id.headerPuntosDesc);
            puntosDesc = itemView.findViewById(R.id.puntosDesc);
            codText = itemView.findViewById(R.id.codigoCanje_fechaReserva);
            premio = itemView.findViewById(R.id.premio);
            resVenText = itemView.findViewById(R.id.fechaReserva_fechaVencimiento);
            venEstText = itemView.findViewById(R.id.fechaVencimiento_estado);
            reservaHeader = itemView.findViewById(R.id.headerRes_Ven);
            vencimientoHeader = itemView.findViewById(R.id.headerVen_Est);
            layoutPuntosDesc = itemView.findViewById(R.id.layoutPuntosDesc);
        }
        public void bind(CanjeItem item) {
            // Pending items show code, prize, points or discount and both dates; other items hide
            // layoutInfo, put the prize in codHeader and the estado in both codText and premio.
            if(item.pendiente) {
                codText.setText(item.codigoCanje);
                // points is compared as text: exactly "0" means no points, so the discount is
                // shown under "Descuento: ". Example: points "150" gives "Puntos: 150"; points "0"
                // with discount "10" gives "Descuento: 10". points must not be null or equals
                // throws.
                if(!item.points.equals("0")) {
                    // In the pending layout the points block is made visible only when points
                    // differ from "0".
                    layoutPuntosDesc.setVisibility(View.VISIBLE);
                    puntosHeader.setText("Puntos: ");
                    puntosDesc.setText(item.points);
                } else {
                    layoutPuntosDesc.setVisibility(View.GONE);
                    puntosHeader.setText("Descuento: ");
                    puntosDesc.setText(item.discount);
                }
                premio.setText(item.prize);
                // Dates arrive as strings; the literal text "null", not a Java null, means there
                // is no date and is shown as "-".
                if(item.reservationDate.equals("null"))
                    resVenText.setText("-");
                else
                    resVenText.setText(item.reservationDate);
                // The expiration date also treats the all-zero date "0000-00-00" as missing.
                if(item.expirationDate.equals("null") || item.expirationDate.equals("0000-00-00"))
                    venEstText.setText("-");
                else
                    venEstText.setText(item.expirationDate);
            } else {
                layoutInfo.setVisibility(View.GONE);
                codHeader.setText(item.prize);
                codText.setText(item.estado);
                if(!item.points.equals("0")) {
                    puntosHeader.setText("Puntos: ");
                    puntosDesc.setText(item.points);
                } else {
                    puntosHeader.setText("Descuento: ");
                    puntosDesc.setText(item.discount);
                }
                if(item.reservationDate.equals("null"))
                    resVenText.setText("-");
                else
                    resVenText.setText(item.reservationDate);
                premioHeader.setText("Estado: ");
                premio.setText(item.estado);
                if(item.expirationDate.equals("null") || item.expirationDate.equals("0000-00-00"))
                    venEstText.setText("-");
                else
                    venEstText.setText(item.expirationDate);
            }
            // These two labels are the same for both kinds of item, so they are set once after the
            // branch.
            reservaHeader.setText("Reserva: ");
            vencimientoHeader.setText("Vencimiento: ");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.canje_list_item, parent, false);
        return new CanjeHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CanjeHolder canjeHolder = (CanjeHolder) holder;
        // position comes from RecyclerView and stays below getItemCount, so it indexes items
        // directly.
        CanjeItem item = items[position];
        canjeHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
