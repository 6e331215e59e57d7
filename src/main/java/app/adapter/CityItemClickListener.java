/*
 * On a tap on a city card in the flat list, casts the holder's listener to LocalidadListener and
 * passes the tapped ListItem to its activity's returnLocalidad; a listener of any other type
 * throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import app.club.model.ListItem;
import app.ui.callbacks.LocalidadListener;

public class CityItemClickListener implements View.OnClickListener {
    public final CityAdapter.CityRowHolder holder;
    public final ListItem item;

    public CityItemClickListener(CityAdapter.CityRowHolder holder, ListItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((LocalidadListener)holder.listener).activity.returnLocalidad(item);
    }
}
