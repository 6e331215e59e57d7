/*
 * OkHttp callback for the MiPasswordActivity request: transport failures post PasswordErrorTask,
 * and successful bodies go to PasswordUpdateTask on the UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MiPasswordActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class PasswordCallback implements Callback {
    public final MiPasswordActivity activity;

    public PasswordCallback(MiPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new PasswordErrorTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read once up front since string() consumes the body; a non-2xx reply posts no task.
        String body = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new PasswordUpdateTask(this, body));
        }
    }
}
