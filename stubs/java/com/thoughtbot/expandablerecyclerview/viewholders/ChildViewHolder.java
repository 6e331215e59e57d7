// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview), written for this
// project because the library isn't served by Maven, with only the members the app calls.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the view of a child row.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
