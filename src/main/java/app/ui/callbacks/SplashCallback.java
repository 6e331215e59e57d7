package app.ui.callbacks;

import com.mivatec.cec.ui.SplashActivity;

import f.Call;
import f.Callback;
import f.Response;

import java.io.IOException;

/**
 * Fetches startup settings; on failure only the stack trace is logged, so the splash screen stays.
 */
public class SplashCallback implements Callback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        String json = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new SplashSuccessTask(this, json));
        } else {
            // A non-success status posts a task that does nothing, so navigation never happens.
            activity.runOnUiThread(new SplashNoopTask(this));
        }
    }
}
