package app.ui.callbacks;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CuponesActivity;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

/**
 * HTTP callback for the coupons request; a network failure or an error status dismisses the dialog
 * and shows the network error.
 */
public class CuponesCallback implements Callback {

	public final CuponesActivity activity;

	public CuponesCallback(CuponesActivity cuponesActivity) {

		activity = cuponesActivity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		// fallo la operacion; the dialogs are handled on the UI thread
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CuponesActivity.getProgressDialog(activity).dismiss();
				ClubHelper networkHelper = CuponesActivity.getConnectivityChecker(activity);
				AppUtils.showStringResource(activity, R.string.ERROR_DE_RED, networkHelper);
			}
		});
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		final String bodyStr = response.body().string();
		if (response.isSuccessful()) {
			activity.runOnUiThread(new CuponesUpdateRunnable(this, bodyStr));

		} else {
			// fallo la operacion
			onFailure(call, null);
		}
	}
}
