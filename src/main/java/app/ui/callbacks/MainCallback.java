package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * HTTP callback for the main screen request; network errors and unsuccessful responses are
 * ignored.
 */
public class MainCallback implements f_2 {
	public final MainActivity activity;

	public MainCallback(MainActivity mainActivity) {

		activity = mainActivity;
	}

	@Override
	public void a(e_2 call, IOException e) {
		// fallo la operacion
	}

	@Override
	public void a(e_2 call, I response) {
		// The body is read here on the network thread; only the UI update is posted to the main
		// thread.
		final String bodyStr = response.g.k();
		if (response.h()) {
			activity.runOnUiThread(new MainUpdateRunnable(this, bodyStr));


		} else {
			// fallo la operacion
		}
	}

}
