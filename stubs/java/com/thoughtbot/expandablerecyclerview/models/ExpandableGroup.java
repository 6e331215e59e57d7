// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview), written for this
// project because the library isn't served by Maven, with only the members the app calls.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcelable;

import java.util.List;

/**
 * A titled group of child items.
 */
public class ExpandableGroup<T extends Parcelable> {
    private final String title;
    private final List<T> items;

    /**
     * Not Parcelable here, unlike the real class.
     */
    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
