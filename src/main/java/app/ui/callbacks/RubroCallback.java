/*
 * Network callback for the category screen request. An IO failure posts RubroFailureTask, and a
 * successful body posts RubroLoadTask. An error status is read and dropped.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RubroActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class RubroCallback implements Callback {
    public final RubroActivity activity;

    public RubroCallback(RubroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new RubroFailureTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is consumed for every response, whatever the status.
        String content = response.body().string();
        if (response.isSuccessful())
            activity.runOnUiThread(new RubroLoadTask(this, content));
    }
}
