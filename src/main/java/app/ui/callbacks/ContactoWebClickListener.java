/*
 * Opens the link stored in the selected branch's googlePlus field with a generic ACTION_VIEW
 * intent, so the system picks a browser or another app that handles the URI.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

import app.club.model.Sucursal;

public class ContactoWebClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final Sucursal[] locales;
    public final int position;

    public ContactoWebClickListener(ContactoActivity activity, Sucursal[] locales, int position) {
        this.activity = activity;
        this.locales = locales;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position indexes the array given at construction. An out-of-range index throws
        // ArrayIndexOutOfBoundsException on the tap, not when the listener is created.
        String webUrl = locales[position].googlePlus;
        Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        activity.startActivity(intentWeb);
    }
}
