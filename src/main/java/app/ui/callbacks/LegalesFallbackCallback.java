/*
 * Follows the same flow as LegalesCallback. The difference is that a successful body goes to
 * LegalesFallbackHtmlTask, which renders the whole body as HTML instead of reading a JSON field.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LegalesActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class LegalesFallbackCallback implements Callback {
    public final LegalesActivity activity;

    public LegalesFallbackCallback(LegalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The stack trace is printed before the UI thread shows the network error and closes the
        // screen.
        e.printStackTrace();
        activity.runOnUiThread(new LegalesFallbackFailureTask(this));

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String content = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new LegalesFallbackHtmlTask(this,content));
        }
        else {
            activity.finish();
        }
    }
}
