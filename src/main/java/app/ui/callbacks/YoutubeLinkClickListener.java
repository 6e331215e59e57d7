/*
 * Opens the YouTube link of the branch at index, read from the activity's locales, when clicked.
 * It prefers the YouTube app and falls back to any app that handles the link.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

public class YoutubeLinkClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final int index;

    public YoutubeLinkClickListener(ContactoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ContactoActivity.getLocales(activity)[index].youtube));
        try {
            // Restricting the intent to the YouTube app makes startActivity throw
            // ActivityNotFoundException when that app is absent or cannot handle the link.
            browserIntent.setPackage("com.google.android.youtube");
            activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            // Sin la app de YouTube se abre con cualquier app que maneje el enlace
            browserIntent.setPackage(null);
            // If this second attempt fails, its exception is not caught and reaches the caller.
            activity.startActivity(browserIntent);
        }
    }
}
