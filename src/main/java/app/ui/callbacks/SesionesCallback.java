/*
 * Receives the sessions HTTP response and posts a successful body to MisSesionesResponseRunnable
 * on the UI thread; failures and error statuses take no action.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisSesionesActivity;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class SesionesCallback implements Callback {

	public final MisSesionesActivity activity;

	public SesionesCallback(MisSesionesActivity misSesionesActivity) {

		activity = misSesionesActivity;
	}

	@Override
	public void onFailure(Call call, IOException e) {

	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		// Read on the OkHttp thread, because string() can block and consumes the body.
		final String bodyStr = response.body().string();
		if (response.isSuccessful()) {
			activity.runOnUiThread(new MisSesionesResponseRunnable(this, bodyStr));
		}
	}
}
