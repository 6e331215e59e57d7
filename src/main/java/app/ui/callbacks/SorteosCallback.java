/*
 * Receives the previous-raffles HTTP response and posts a successful body to SorteosUpdateRunnable
 * on the UI thread; network failures and error statuses take no action.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisSorteosActivity;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class SorteosCallback implements Callback {
	public final MisSorteosActivity activity;

	public SorteosCallback(MisSorteosActivity misSorteosActivity) {

		activity = misSorteosActivity;
	}

	@Override
	public void onFailure(Call call, IOException e) {

	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		// The body is read before the status check, on the OkHttp thread, since string() can block
		// and reads the body only once.
		final String bodyStr = response.body().string();
		if (response.isSuccessful()) {
			activity.runOnUiThread(new SorteosUpdateRunnable(this, bodyStr));

		} else {
			// fallo la operacion
		}
	}

}
