package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.MainActivity;
import com.mivatec.cec.ui.ResumenActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;

/**
 * Clears all saved session preferences, re-sends the push token with defaults, then returns to
 * MainActivity.
 */
public class ResumenResetListener implements View.OnClickListener {

	public final ResumenActivity activity;

	public ResumenResetListener(ResumenActivity resumenActivity) {

		activity = resumenActivity;
	}

	@Override
	public void onClick(View view) {


		//				reemplazo valores de sesión por defaults
		activity.editor = activity.preferences.edit();
		activity.editor.clear();
		// apply() writes in the background, so the clear may not be on disk yet when the request
		// below is built.
		activity.editor.apply();

		try {
			// The same "0" and "4" arguments are used in LogoutDialogListener, so keep the two
			// calls in step.
			String jsonString = activity.buildRequestBody(FirebaseInstanceId
							.getInstance().getToken(), "0", activity.latitude,
					activity.longitude,
					"4");
			activity.sendToken(jsonString);
		} catch (JSONException e) {

		}



		Intent intent = new Intent(activity, MainActivity.class);
		// The older home starts a new task in place of every screen of the logged-out session.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		activity.startActivity(intent);
	}
}
