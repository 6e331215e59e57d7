package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import f.Call;
import f.Callback;
import f.Response;

import java.io.IOException;

/**
 * Stores the member session on a successful login response; non-success statuses are ignored.
 */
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
    public void onResponse(Call call, Response response) {
        String respuesta = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new LoginSaveSessionTask(this, respuesta));
        }
    }
}
