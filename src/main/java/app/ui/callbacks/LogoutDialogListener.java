/*
 * Logs the member out when the dialog is confirmed: it clears the stored preferences, sends the
 * device token with the fixed values "0" and "4" and the activity's coordinates, then restarts at
 * the splash screen.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.SplashActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;

public class LogoutDialogListener implements DialogInterface.OnClickListener {
	public final DrawerItemListener owner;

	public LogoutDialogListener(DrawerItemListener drawerItemListener) {

		owner = drawerItemListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		//				reemplazo valores de sesión por defaults
		CatalogoActivity.setEditor(owner.activity, CatalogoActivity.getSharedPrefs(owner.activity).edit());
		// The new editor is stored on the activity before clear and apply, so both act on that one
		// editor; apply writes to disk asynchronously.
		CatalogoActivity.getEditor(owner.activity).clear();
		CatalogoActivity.getEditor(owner.activity).apply();

		// A JSONException while building the body is swallowed: the token request is skipped but
		// the splash screen still opens.
		try {
			String jsonString = CatalogoActivity.buildTokenRequest(owner.activity, FirebaseInstanceId
							.getInstance().getToken(), "0",
					CatalogoActivity.getLatitud(owner.activity),
					CatalogoActivity.getLongitud(owner.activity),
					"4");

			CatalogoActivity.sendTokenRequest(owner.activity, jsonString);

		} catch (JSONException e) {

		}



		Intent intent = new Intent(owner.activity, SplashActivity.class);
		// The splash starts a new task in place of every screen of the logged-out session.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		owner.activity.startActivity(intent);
	}
}
