package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

import java.io.IOException;

/**
 * Passes the city list response to the UI thread, and reports network failures there.
 */
public class MisDatosResponseCallback implements f.f_2 {

    public final MisDatosActivity activity;

    public MisDatosResponseCallback(MisDatosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e_2 call, f.I response) throws IOException {
        // The body is read before the success check; a non-success reply is dropped with no
        // message.
        String infoServer = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new MisDatosSuccessRunnable(this, infoServer));
        }
    }

    @Override
    public void a(f.e_2 call, IOException e) {
        activity.runOnUiThread(new MisDatosNetworkErrorRunnable(this));
    }
}
