/*
 * Handles the points balance request. On a 2xx status the body goes to MisPuntosParseRunnable on
 * the UI thread; network failures and other statuses leave the screen as it is.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisPuntosActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class MisPuntosCallback implements Callback {

    public final MisPuntosActivity activity;

    public MisPuntosCallback(MisPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String json = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new MisPuntosParseRunnable(this, json));
        }
    }
}
