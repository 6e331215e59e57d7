/*
 * OkHttp callback for a LoginActivity request. It maps each outcome to a UI-thread task: transport
 * failure, non-2xx reply, or success carrying the body.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class LoginCallback implements Callback {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new LoginNetworkErrorTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // onResponse declares no IOException, so a failed body read is caught here and no task is
        // posted.
        try {
            String json = response.body().string();
            if (response.isSuccessful()) {
                activity.runOnUiThread(new LoginSuccessTask(this, json));
            } else {
                activity.runOnUiThread(new LoginGenericErrorTask(this));
            }
        } catch (IOException ignored) {}
    }
}
