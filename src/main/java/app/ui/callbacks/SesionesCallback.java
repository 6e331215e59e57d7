package app.ui.callbacks;

import com.mivatec.cec.ui.MisSesionesActivity;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * HTTP callback for the sessions request; only successful responses are handed to the UI thread.
 */
public class SesionesCallback implements f_2 {

	public final MisSesionesActivity activity;

	public SesionesCallback(MisSesionesActivity misSesionesActivity) {

		activity = misSesionesActivity;
	}

	@Override
	public void a(e_2 call, IOException e) {

	}

	@Override
	public void a(e_2 call, I response) {
		// The body is read before the success check, so it is also consumed on failure.
		final String bodyStr = response.g.k();
		if (response.h()) {
			activity.runOnUiThread(new MisSesionesResponseRunnable(this, bodyStr));
		}
	}
}
