/*
 * Receives the outcome of an OkHttp request for the member's data on a background thread and moves
 * it to the UI thread. A successful body goes to SaveSocioDataRunnable, and a transport failure
 * goes to MisDatosErrorRunnable.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

import java.io.IOException;

public class MisDatosResponseCallback2 implements okhttp3.Callback {
    public final MisDatosActivity activity;

    public MisDatosResponseCallback2(MisDatosActivity activity) {
        this.activity = activity;
    }

    /**
     * A body that fails the isSuccessful() check is dropped and no message is shown.
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // string() consumes the body, so it is read once here, before the status check.
        String body = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new SaveSocioDataRunnable(this, body));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.runOnUiThread(new MisDatosErrorRunnable(this));
    }
}
