/*
 * Opens the Facebook page of the branch at index in locales when clicked.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

import app.club.model.Sucursal;
import app.helpers.AppUtils;

public class OpenFacebookClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final Sucursal[] locales;
    public final int index;

    public OpenFacebookClickListener(ContactoActivity activity, Sucursal[] locales, int index) {
        this.activity = activity;
        this.locales = locales;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        String url = AppUtils.newBuilder("http://www.facebook.com/").append(locales[index].facebook).toString();

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(activity.buildFacebookUrl(activity.getApplicationContext(), url, this.locales[index].facebook)));
        // No package is set, so any app that handles the URI for ACTION_VIEW can open it.
        activity.startActivity(browserIntent);
    }
}
