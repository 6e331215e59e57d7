/*
 * On a tap on a city card in the province tree, casts the holder's listener to
 * LocalidadSelectListener and passes the tapped ListItem to its activity's returnLocalidad; a
 * listener of another type throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import app.club.model.ListItem;
import app.ui.callbacks.LocalidadSelectListener;

public class CityClickListener implements View.OnClickListener {
    public final CityViewHolder holder;
    public final ListItem item;

    public CityClickListener(CityViewHolder holder, ListItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((LocalidadSelectListener)holder.listener).activity.returnLocalidad(item);
    }
}
