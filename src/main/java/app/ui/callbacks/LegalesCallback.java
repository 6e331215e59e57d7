/*
 * Network callback for the legal text request. A successful body goes to LegalesHtmlTask on the UI
 * thread. An error status closes the screen at once, and an IO failure posts LegalesFailureTask.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LegalesActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class LegalesCallback implements Callback {
    public final LegalesActivity activity;

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is consumed before the status is checked, even when it is then discarded on the
        // finish path.
        String content = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new LegalesHtmlTask(this,content));
        }
        else {
            activity.finish();
        }
    }

    public LegalesCallback(LegalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        activity.runOnUiThread(new LegalesFailureTask(this));

    }
}
