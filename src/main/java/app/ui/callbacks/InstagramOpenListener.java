/*
 * Opens the Instagram profile stored on the contact location at index in the activity's locales
 * array, preferring the Instagram app when it is installed.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.helpers.AppUtils;

import com.mivatec.cec.ui.ContactoActivity;

public class InstagramOpenListener implements View.OnClickListener {

	public final ContactoActivity activity;
	public final int index;

	public InstagramOpenListener(ContactoActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW);

		String url = AppUtils.newBuilder("http://www.instagram.com/")
				.append(ContactoActivity.getLocales(activity)[index].instagram)
				.toString();
		try {
			PackageManager packageManager = activity.getApplicationContext().getPackageManager();
			// getPackageInfo throws NameNotFoundException when the Instagram app is absent, and
			// the catch below absorbs it.
			android.content.pm.PackageInfo packageInfo =
					packageManager.getPackageInfo("com.instagram.android", 0);

			if (packageInfo != null) {
				intent.setData(Uri.parse
						("http://instagram.com/_u/" +
								ContactoActivity.getLocales(activity)[index].instagram));
				intent.setPackage("com.instagram.android");
			}
		} catch (PackageManager.NameNotFoundException e) {
			// App not installed
		}

		// This runs in every case and replaces the data set above with the web profile URL; the
		// package set above, when the app is installed, stays on the intent.
		intent.setData(Uri.parse(url));
		activity.startActivity(intent);
	}
}
