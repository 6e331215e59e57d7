/*
 * Click listener for one contact location's Facebook button. It builds a web URL from that
 * location's facebook value, lets the activity's buildFacebookUrl turn it into the address to
 * open, and starts an ACTION_VIEW intent for that address.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.helpers.AppUtils;

import com.mivatec.cec.ui.ContactoActivity;

public class ContactoFacebookListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final int index;
    
    public ContactoFacebookListener(ContactoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    
    @Override
    public void onClick(View v) {
        String url = AppUtils.newBuilder("http://www.facebook.com/").append(
                ContactoActivity.getLocales(this.activity)[this.index].facebook).toString();
        // Both the web URL and the bare facebook value go in, and the returned string, not url, is
        // what the intent opens.
        String versionUrl = this.activity.buildFacebookUrl(
                this.activity.getApplicationContext(), url, 
                ContactoActivity.getLocales(this.activity)[this.index].facebook);
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        facebookIntent.setData(Uri.parse(versionUrl));
        this.activity.startActivity(facebookIntent);
    }
}
