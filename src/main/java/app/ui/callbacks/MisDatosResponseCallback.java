/*
 * OkHttp callback for a MisDatosActivity request. A successful body goes to
 * MisDatosSuccessRunnable, and a network failure goes to MisDatosNetworkErrorRunnable, each run on
 * the activity's UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

import java.io.IOException;

public class MisDatosResponseCallback implements okhttp3.Callback {

    public final MisDatosActivity activity;

    public MisDatosResponseCallback(MisDatosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // The body is read before the status check; only the success branch uses it.
        String infoServer = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new MisDatosSuccessRunnable(this, infoServer));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.runOnUiThread(new MisDatosNetworkErrorRunnable(this));
    }
}
