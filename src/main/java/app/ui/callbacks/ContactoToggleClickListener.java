/*
 * Expands or collapses a contact section on click. It flips the layout between GONE and VISIBLE
 * and swaps the icon between a remove drawable and an add drawable to match.
 */
package app.ui.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.ContactoActivity;

public class ContactoToggleClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final ImageView icon;
    public final ContactoActivity activity;
    
    public ContactoToggleClickListener(ContactoActivity activity, 
            LinearLayout layout, ImageView icon) {
        this.activity = activity;
        this.layout = layout;
        this.icon = icon;
    }
    
    @Override
    public void onClick(View v) {
        Resources resources;
        int drawable;
        // Only GONE counts as collapsed, so a layout that is INVISIBLE is treated as open and gets
        // set to GONE.
        if (this.layout.getVisibility() == View.GONE) {
            this.layout.setVisibility(View.VISIBLE);
            resources = this.activity.getResources();
            // The remove icon is shown while the section is open, since the next tap will close
            // it.
            drawable = R.drawable.ic_remove_circle_outline_white_36dp;
        } else {
            this.layout.setVisibility(View.GONE);
            resources = this.activity.getResources();
            drawable = R.drawable.ic_add_circle_outline_white_48dp;
        }
        icon.setImageDrawable(resources.getDrawable(drawable));
    }
}
