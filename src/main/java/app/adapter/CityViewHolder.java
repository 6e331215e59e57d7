/*
 * Holds the name text and card of one city row in the province tree, plus the tree listener that
 * CityClickListener casts when the card is tapped.
 */
package app.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import com.mivatec.cec.R;

public class CityViewHolder extends ChildViewHolder {

    public TextView nameText;
    public CardView cardView;
    /**
     * The same listener object for every row, passed in by CityTreeAdapter.
     */
    public CityTreeAdapter.CityTreeListener listener;

    public CityViewHolder(View itemView, CityTreeAdapter.CityTreeListener listener) {
        super(itemView);
        nameText = itemView.findViewById(R.id.nombreCiudad);
        cardView = itemView.findViewById(R.id.cardLocalidad);
        this.listener = listener;
    }

}
