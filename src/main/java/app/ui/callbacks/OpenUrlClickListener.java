/*
 * Opens the googlePlus link of the branch at index, read from the activity's locales, in any app
 * that handles ACTION_VIEW for it.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

public class OpenUrlClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final int index;

    public OpenUrlClickListener(ContactoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The stored string is parsed as it is, with no prefix added, unlike the Facebook and
        // Instagram links.
        String url = ContactoActivity.getLocales(activity)[index].googlePlus;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
