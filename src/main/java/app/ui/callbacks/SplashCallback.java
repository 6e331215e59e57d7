/*
 * Routes the SplashActivity request outcome: a transport failure is printed and the network error
 * screen opens on the UI thread, a successful body goes to SplashSuccessTask, and other statuses
 * post SplashNoopTask.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.SplashActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Fetches startup settings; on failure the home opens with the network error, as when offline.
 */
public class SplashCallback implements Callback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        activity.runOnUiThread(() -> activity.networkHelper.openNetworkErrorScreen());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read before the status test because string() consumes the body; an error body is read
        // but not passed on.
        String json = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new SplashSuccessTask(this, json));
        } else {
            activity.runOnUiThread(new SplashNoopTask(this));
        }
    }
}
