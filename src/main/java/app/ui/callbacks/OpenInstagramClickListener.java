/*
 * Opens the Instagram profile of the branch at index in locales when clicked. It first checks
 * whether the Instagram app is installed and, if so, targets the intent at that app. It then
 * starts an ACTION_VIEW intent for the web profile address.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

import app.club.model.Sucursal;
import app.helpers.AppUtils;

public class OpenInstagramClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final Sucursal[] locales;
    public final int index;

    public OpenInstagramClickListener(ContactoActivity activity, Sucursal[] locales, int index) {
        this.activity = activity;
        this.locales = locales;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Intent instagram = new Intent(Intent.ACTION_VIEW);
        String url = AppUtils.newBuilder("http://www.instagram.com/").append(locales[index].instagram).toString();
        try {
            PackageManager packageManager = activity.getApplicationContext().getPackageManager();
            // getPackageInfo throws NameNotFoundException when the app is not installed. The empty
            // catch then leaves the intent with no package, so any app that handles the link may
            // open it.
            PackageInfo packageInfo = packageManager.getPackageInfo("com.instagram.android", 0);
            if (packageInfo != null) {
                instagram.setData(Uri.parse("http://instagram.com/_u/" + locales[index].instagram));
                instagram.setPackage("com.instagram.android");
            }
        }
        catch (PackageManager.NameNotFoundException exception) {
        }
        instagram.setData(Uri.parse(url));
        activity.startActivity(instagram);
    }
}
