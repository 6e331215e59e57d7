package app.club.model;

import android.content.Intent;

/**
 * Constructor copies every argument into its public field.
 */
public class Reminder {
    public String key;
    public String label;
    public int requestCode;
    public Intent intent;
    public String iconName;
    public boolean enabled;

    /**
     * The request code is stored as given, with no checking or uniqueness rule.
     */
    public Reminder(String key, String label, int mRequestCode, Intent mIntent, String iconName, boolean enabled) {
        this.key = key;
        this.label = label;
        requestCode = mRequestCode;
        intent = mIntent;
        this.iconName = iconName;
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }
}
