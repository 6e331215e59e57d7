package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

import java.io.IOException;

public class RegistroResponseCallback implements okhttp3.Callback {
    public final RegistroActivity activity;

    public RegistroResponseCallback(RegistroActivity activity) {
        this.activity = activity;
    }

    /**
     * Every response reaches the UI thread: one that passes isSuccessful() is processed, and any
     * other gets the generic error.
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String body = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new RegistroResponseRunnable(this, body));
        } else {
            activity.runOnUiThread(new ShowGenericErrorRunnable(this));
        }
    }

    /**
     * Transport failures show the network error.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.runOnUiThread(new ShowNetworkErrorRunnable(this));
    }
}
