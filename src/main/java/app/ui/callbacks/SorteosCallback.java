package app.ui.callbacks;

import com.mivatec.cec.ui.MisSorteosActivity;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * HTTP callback for the raffles request; only successful responses update the UI.
 */
public class SorteosCallback implements f_2 {
	public final MisSorteosActivity activity;

	public SorteosCallback(MisSorteosActivity misSorteosActivity) {

		activity = misSorteosActivity;
	}

	@Override
	public void a(e_2 call, IOException e) {

	}

	@Override
	public void a(e_2 call, I response) {
		final String bodyStr = response.g.k();
		if (response.h()) {
			activity.runOnUiThread(new SorteosUpdateRunnable(this, bodyStr));

		} else {
			// fallo la operacion
		}
	}

}
