package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

import java.io.IOException;

/**
 * Callback for a request made from the MisDatos screen; it only ever touches the UI through
 * runOnUiThread.
 */
public class MisDatosCallback implements f.f_2 {

    public final MisDatosActivity activity;

    public MisDatosCallback(MisDatosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e_2 call, f.I response) throws IOException {
        // The body is read before the success check, so it is consumed even when the response is
        // not successful.
        response.g.k();

        if (response.h()) {
            activity.runOnUiThread(new MisDatosLoadTask(this));
        }
    }

    @Override
    public void a(f.e_2 call, IOException e) {
        activity.runOnUiThread(new MisDatosErrorTask(this));
    }
}
