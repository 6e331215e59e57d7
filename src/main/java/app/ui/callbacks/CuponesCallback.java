package app.ui.callbacks;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CuponesActivity;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * HTTP callback for the coupons request; a network failure dismisses the dialog and shows the
 * network error.
 */
public class CuponesCallback implements f_2 {

	public final CuponesActivity activity;

	public CuponesCallback(CuponesActivity cuponesActivity) {

		activity = cuponesActivity;
	}

	@Override
	public void a(e_2 call, IOException e) {
		// fallo la operacion
		CuponesActivity.getProgressDialog(activity).dismiss();
		ClubHelper networkHelper = CuponesActivity.getConnectivityChecker(activity);
		AppUtils.showStringResource(activity, R.string.ERROR_DE_RED, networkHelper);
	}

	@Override
	public void a(e_2 call, I response) {
		final String bodyStr = response.g.k();
		// When the response is not successful, the progress dialog is never dismissed.
		if (response.h()) {
			activity.runOnUiThread(new CuponesUpdateRunnable(this, bodyStr));

		} else {
			// fallo la operacion
		}
	}
}
