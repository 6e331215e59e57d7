/*
 * Click handler that opens a Twitter profile for the branch at index in a branch array given at
 * construction, using an ACTION_VIEW intent.
 */
package app.club.main.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

import app.club.model.Sucursal;
import app.helpers.AppUtils;

/**
 * Opens the Twitter page of the search result at index with an ACTION_VIEW intent.
 */
public class OpenTwitterClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final Sucursal[] locales;
    public final int index;

    public OpenTwitterClickListener(ContactoActivity activity, Sucursal[] locales, int index) {
        this.activity = activity;
        this.locales = locales;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // This reads the array held since construction, not the activity's current one; an index
        // outside it throws on click.
        String url = AppUtils.newBuilder("http://www.twitter.com/").append(locales[index].twitter).toString();

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        activity.startActivity(browserIntent);
    }
}
