package app.ui.callbacks;

import com.mivatec.cec.ui.MisPuntosActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Handles the points request; network failures are ignored.
 */
public class MisPuntosCallback implements f_2 {

    public final MisPuntosActivity activity;

    public MisPuntosCallback(MisPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
    }

    @Override
    public void a(e_2 call, I response) {
        final String json = response.g.k();
        // Only successful responses are parsed, on the UI thread.
        if (response.h()) {
            activity.runOnUiThread(new MisPuntosParseRunnable(this, json));
        }
    }
}
