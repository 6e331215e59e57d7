package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import f.Call;
import f.Callback;
import f.Response;

import java.io.IOException;

/**
 * Login callback that reports network failures, non-success statuses and successful bodies on the
 * UI thread.
 */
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
        // The catch below is only legal if the try can throw IOException; the dead throw gives it
        // one.
        try {
            // reading the body may fail with an IOException that k() does not declare
            if (false) {
                throw (IOException) null;
            }
            String json = response.g.k();
            if (response.h()) {
                activity.runOnUiThread(new LoginSuccessTask(this, json));
            } else {
                // Unlike the other callbacks, a non-success status shows an error here.
                activity.runOnUiThread(new LoginGenericErrorTask(this));
            }
        } catch (IOException ignored) {}
    }
}
