/*
 * Opens the branch's video link. It first targets the YouTube app package; if no activity in that
 * package handles the intent, it sends the same intent again without a package, so any app that
 * can view the URI may take it.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

import app.club.model.Sucursal;

public class ContactoVideoClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final Sucursal[] locales;
    public final int position;

    public ContactoVideoClickListener(ContactoActivity activity, Sucursal[] locales, int position) {
        this.activity = activity;
        this.locales = locales;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String videoUrl = locales[position].youtube;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(videoUrl));
        try {
            // setPackage limits resolution to that single package, and startActivity throws
            // ActivityNotFoundException when the package is not installed.
            intent.setPackage("com.google.android.youtube");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // no YouTube app installed: let any viewer open the link
            intent.setPackage(null);
            activity.startActivity(intent);
        }
    }
}
