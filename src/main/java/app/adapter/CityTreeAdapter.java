/*
 * Shows cities grouped under provinces using the expandable RecyclerView library: each
 * ExpandableGroup becomes a row_provincia header showing the group's title, and its items become
 * row_ciudad child rows. The CityTreeListener given to the constructor goes into every
 * CityViewHolder, where CityClickListener later casts it to reach the activity. Expanding and
 * collapsing groups is handled by the base adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.club.model.ListItem;
import app.helpers.AppUtils;

import com.mivatec.cec.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CityTreeAdapter extends ExpandableRecyclerViewAdapter<ProvinciaViewHolder, CityViewHolder> {
    public CityTreeListener listener;

    public CityTreeAdapter(List<? extends ExpandableGroup> expandableGroups, CityTreeListener listener) {
        super(expandableGroups);
        this.listener = listener;
    }

    @Override
    public ProvinciaViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.row_provincia, parent, false);
        return new ProvinciaViewHolder(v);
    }

    @Override
    public CityViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.row_ciudad, parent, false);
        return new CityViewHolder(v, listener);
    }

    /**
     * A tap on the city's card returns it through CityClickListener.
     */
    @Override
    public void onBindChildViewHolder(CityViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex is the position inside the group, not the flat list position; every item in a
        // group must be a ListItem or this cast throws.
        ListItem item = (ListItem) group.getItems().get(childIndex);
        holder.nameText.setText(item.nombre);
        holder.cardView.setOnClickListener(new CityClickListener(holder, item));
    }

    @Override
    public void onBindGroupViewHolder(ProvinciaViewHolder holder, int flatPosition, ExpandableGroup group) {
        // Group headers show only the title; a recycled header simply gets the new title.
        holder.provincia.setText(group.getTitle());
    }

    public static interface CityTreeListener {

    }
}
