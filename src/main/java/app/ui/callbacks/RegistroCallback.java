package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Registration response handler; network failures are reported on the UI thread.
 */
public class RegistroCallback implements f_2 {

    public final RegistroActivity activity;

    public RegistroCallback(RegistroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
        activity.runOnUiThread(new ShowNetworkErrorRunnable2(this));
    }

    @Override
    public void a(e_2 call, I response) {
        final String json = response.g.k();
        // A non-success response is dropped silently; only success saves the socio.
        if (response.h()) {
            activity.runOnUiThread(new SaveRegistroSocioRunnable(this, json));
        }
    }
}
