/*
 * OkHttp callback for a LoginActivity request whose success path saves the session through
 * LoginSaveSessionTask; transport failures post LoginNetworkToastTask.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class LoginResponseCallback implements Callback {
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new LoginNetworkToastTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read before the status test because string() consumes the body; a non-2xx reply posts no
        // task.
        String respuesta = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new LoginSaveSessionTask(this, respuesta));
        }
    }
}
