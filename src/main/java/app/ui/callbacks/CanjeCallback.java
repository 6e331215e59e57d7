/*
 * Takes the result of the HTTP reservation request off the UI thread and posts a Runnable to the
 * activity's UI thread. A successful status posts CanjeParseRunnable with the body, and anything
 * else posts the network error runnable, so only the UI thread touches views.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class CanjeCallback implements Callback {
    public final CanjePorPuntosActivity activity;

    public CanjeCallback(CanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.activity.runOnUiThread(new CanjeNetworkErrorRunnable2(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check, and string() consumes it, so it can be read
        // only once.
        final String json = response.body().string();
        // A non-success status is handled as a failure.
        if (response.isSuccessful()) {
            activity.runOnUiThread(new CanjeParseRunnable(this, json));
        } else {
            onFailure(call, null);
        }
    }
}
