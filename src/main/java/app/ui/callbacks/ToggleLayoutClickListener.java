/*
 * Expands or collapses one section of the contact screen when clicked. It switches the given
 * layout between shown and GONE and swaps the icon to match.
 */
package app.ui.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.ContactoActivity;

public class ToggleLayoutClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final LinearLayout layout;
    public final ImageView icon;

    public ToggleLayoutClickListener(ContactoActivity activity, LinearLayout layout, ImageView icon) {
        this.activity = activity;
        this.layout = layout;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        // Se muestra u oculta el contenido y se cambia el icono
        Resources resources = activity.getResources();
        // Only GONE counts as hidden, so a layout that is VISIBLE or INVISIBLE is set to GONE on
        // this click.
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            // The minus icon marks an expanded section and the plus icon a collapsed one, so each
            // branch changes the icon together with the visibility.
            icon.setImageDrawable(resources.getDrawable(R.drawable.ic_remove_circle_outline_white_36dp));
        } else {
            layout.setVisibility(View.GONE);
            icon.setImageDrawable(resources.getDrawable(R.drawable.ic_add_circle_outline_white_48dp));
        }
    }
}
