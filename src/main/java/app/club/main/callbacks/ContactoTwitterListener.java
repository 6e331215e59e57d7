/*
 * Click handler that builds a Twitter profile URL from the handle of the activity's local at index
 * and opens it with a view intent.
 */
package app.club.main.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.helpers.AppUtils;

import com.mivatec.cec.ui.ContactoActivity;

/**
 * Opens the local's Twitter page at index with an ACTION_VIEW intent.
 */
public class ContactoTwitterListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final int index;

    public ContactoTwitterListener(ContactoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The locales are fetched from the activity on each click, so index must be valid for the
        // array returned at that moment, or the array access throws.
        String url = AppUtils.newBuilder("http://www.twitter.com/").append(
                ContactoActivity.getLocales(this.activity)[this.index].twitter).toString();
        Intent twitterIntent = new Intent(Intent.ACTION_VIEW);
        twitterIntent.setData(Uri.parse(url));
        this.activity.startActivity(twitterIntent);
    }
}
