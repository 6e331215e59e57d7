// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview), written for this
// project because the library isn't served by Maven, with only the members the app calls.
package com.thoughtbot.expandablerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows one row per group, all collapsed at first; a tap on a group row expands it to show a row per
 * child below it, or collapses it again. Flat positions count the rows as they are shown.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {
    private static final int CHILD = 1;
    private static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = unflatten(position);
        ExpandableGroup group = groups.get(place[0]);
        if (place[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, place[1]);
        }
    }

    @Override
    public int getItemCount() {
        int count = groups.size();
        for (int i = 0; i < groups.size(); i++) {
            if (expanded[i]) {
                count += groups.get(i).getItemCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        int index = unflatten(flatPos)[0];
        int childCount = groups.get(index).getItemCount();
        expanded[index] = !expanded[index];
        if (expanded[index]) {
            notifyItemRangeInserted(flatPos + 1, childCount);
        } else {
            notifyItemRangeRemoved(flatPos + 1, childCount);
        }
        return expanded[index];
    }

    /**
     * The group index and the child index (-1 for the group row itself) of a flat position.
     */
    private int[] unflatten(int flatPos) {
        int row = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (row == flatPos) {
                return new int[] { i, -1 };
            }
            row++;
            int shown = expanded[i] ? groups.get(i).getItemCount() : 0;
            if (flatPos < row + shown) {
                return new int[] { i, flatPos - row };
            }
            row += shown;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPos);
    }
}
