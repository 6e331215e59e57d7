/*
 * Holds what a reminder entry shows and launches: a title, a label, an icon resource id, an
 * Intent, a color string and an enabled flag, all set once by the constructor.
 */
package app.club.model;

import android.content.Intent;

public class Reminder {
    public String title;
    public String label;
    public int iconResId;
    /**
     * The constructor stores the caller's Intent object itself, so later changes the caller makes
     * to it are visible here.
     */
    public Intent intent;
    public String color;
    public boolean enabled;

    /**
     * The icon resource id is stored as given, with no checking.
     */
    public Reminder(String title, String label, int iconResId, Intent mIntent, String color, boolean enabled) {
        this.title = title;
        this.label = label;
        this.iconResId = iconResId;
        intent = mIntent;
        this.color = color;
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }
}
