/*
 * Receives the main screen's HTTP response and, on success, hands the body to MainUpdateRunnable
 * on the UI thread; failures and error statuses take no action.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class MainCallback implements Callback {
	public final MainActivity activity;

	public MainCallback(MainActivity mainActivity) {

		activity = mainActivity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		// fallo la operacion
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		// The body is read here on the OkHttp thread, since string() can block on I/O and the body
		// can be read only once.
		final String bodyStr = response.body().string();
		if (response.isSuccessful()) {
			activity.runOnUiThread(new MainUpdateRunnable(this, bodyStr));


		} else {
			// fallo la operacion
		}
	}

}
