/*
 * Lists ListItem cities in a flat RecyclerView, one row_ciudad card per item. The adapter's
 * CityListener is handed to every CityRowHolder, and each bind attaches a CityItemClickListener
 * with that row's item so a tap passes the city back. CityListener declares no methods; the click
 * listener casts it to LocalidadListener, so the object given to the constructor must be one.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.model.ListItem;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

import java.util.ArrayList;

/**
 * Flat list of cities, each shown by its name.
 */
public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position on each bind; its size is the row count.
     */
    public ArrayList<ListItem> cities;
    public CityListener listener;

    public CityAdapter(Context context, ArrayList<ListItem> cities, CityListener listener) {
        this.cities = cities;
        this.listener = listener;
    }

    public class CityRowHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CardView cardView;
        public CityListener listener;

        public CityRowHolder(View itemView, CityListener listener) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nombreCiudad);
            cardView = itemView.findViewById(R.id.cardLocalidad);
            this.listener = listener;
        }
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.row_ciudad, parent, false);
        // Every holder receives the same listener, which is where CityItemClickListener later
        // looks it up.
        return new CityRowHolder(v, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityRowHolder cityHolder = (CityRowHolder) holder;
        ListItem item = cities.get(position);
        cityHolder.nameText.setText(item.nombre);
        // The click listener is replaced on each bind so a recycled card reports the city it
        // currently shows.
        cityHolder.cardView.setOnClickListener(new CityItemClickListener(cityHolder, item));
    }

    public static interface CityListener {

    }
}
