/*
 * OkHttp callback for a MisDatosActivity request. On success it runs MisDatosLoadTask on the UI
 * thread, and on a network failure it runs MisDatosErrorTask; both are built with this callback.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

import java.io.IOException;

public class MisDatosCallback implements okhttp3.Callback {

    public final MisDatosActivity activity;

    public MisDatosCallback(MisDatosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // The body is read in full but not kept; the load task receives only this callback.
        response.body().string();

        if (response.isSuccessful()) {
            activity.runOnUiThread(new MisDatosLoadTask(this));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.runOnUiThread(new MisDatosErrorTask(this));
    }
}
