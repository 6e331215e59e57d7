package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.MainActivity;
import com.mivatec.cec.ui.ResumenActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import app.club.util.ClubHelper;

import org.json.JSONException;

/**
 * Clears all saved session preferences, sends the push token with the logged-out member's id and
 * event 4, then returns to MainActivity.
 */
public class ResumenResetListener implements View.OnClickListener {

	public final ResumenActivity activity;

	public ResumenResetListener(ResumenActivity resumenActivity) {

		activity = resumenActivity;
	}

	@Override
	public void onClick(View view) {


		// The token is sent with the id of the member who logs out, read before the clear.
		String idSocio = ClubHelper.parseMember(activity.preferences.getString("OBJETO_SOCIO", null)).memberId;
		//				reemplazo valores de sesión por defaults
		activity.editor = activity.preferences.edit();
		activity.editor.clear();
		// apply() writes in the background, so the clear may not be on disk yet when the request
		// below is built.
		activity.editor.apply();

		try {
			// The same member id and "4" arguments are used in LogoutDialogListener, so keep the
			// two calls in step.
			String jsonString = activity.buildRequestBody(FirebaseInstanceId
							.getInstance().getToken(), idSocio, activity.latitude,
					activity.longitude,
					"4");
			activity.sendToken(jsonString);
		} catch (JSONException e2) {

		}



		Intent intent = new Intent(activity, MainActivity.class);

		activity.startActivity(intent);
	}
}
