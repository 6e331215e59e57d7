// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview), written for this
// project because the library isn't served by Maven, with only the members the app calls.
package com.thoughtbot.expandablerecyclerview.listeners;

/**
 * Told when a group row is tapped.
 */
public interface OnGroupClickListener {
    /**
     * Returns whether the group is expanded after the tap.
     */
    boolean onGroupClick(int flatPos);
}
