/*
 * Handles the registration request on the HTTP thread. A network failure posts
 * ShowNetworkErrorRunnable2, and a 2xx response posts SaveRegistroSocioRunnable with the body,
 * both on the UI thread. Other statuses post nothing.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class RegistroCallback implements Callback {

    public final RegistroActivity activity;

    public RegistroCallback(RegistroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new ShowNetworkErrorRunnable2(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String json = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new SaveRegistroSocioRunnable(this, json));
        }
    }
}
