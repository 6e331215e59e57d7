package app.ui.callbacks;

import com.mivatec.cec.ui.Main2Activity;

import java.io.IOException;

public class MainResponseCallback2 implements okhttp3.Callback {
    public final Main2Activity activity;

    public MainResponseCallback2(Main2Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the body before the check, so it is consumed on every response. Only when
     * isSuccessful() is true is it handed to the UI thread.
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String body = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new ApplyServerResponseRunnable(this, body));
        }
    }

    /**
     * Failures are ignored here, so the slides simply stay as they were.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
