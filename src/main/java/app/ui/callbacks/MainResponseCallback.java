/*
 * Passes a successful main-screen response body to MainLoadRunnable on the UI thread. Network
 * failures and error statuses produce no visible change.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class MainResponseCallback implements Callback {
    public final MainActivity activity;

    public MainResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check and then discarded when the status is an error.
        String content = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new MainLoadRunnable(this,content));
        }
    }
}
