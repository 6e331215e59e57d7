/*
 * Network callback for the raffles request. An IO failure posts SorteosFailureTask to the UI
 * thread, and a successful body posts SorteosLoadTask.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisSorteosActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class SorteosCallback2 implements Callback {
    public final MisSorteosActivity activity;

    public SorteosCallback2(MisSorteosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new SorteosFailureTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check, and error responses are dropped without a
        // message.
        String content = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new SorteosLoadTask(this,content));
        }
    }
}
