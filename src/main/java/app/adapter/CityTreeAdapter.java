package app.adapter;

import java.util.List;

/**
 * Two-level tree of provinces with their cities; the listener is kept for the city rows.
 */
public class CityTreeAdapter extends d.h.a.b_2<ProvinciaViewHolder, CityViewHolder> {
    public CityTreeListener listener;

    public CityTreeAdapter(List<? extends d.h.a.b.b_2> expandableGroups, CityTreeListener listener) {
        super(expandableGroups);
        this.listener = listener;
    }

    public static interface CityTreeListener {

    }
}
