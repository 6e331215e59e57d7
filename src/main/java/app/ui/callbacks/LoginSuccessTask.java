/*
 * Hands a successful LoginCallback reply body to LoginActivity's state handler on the UI thread; a
 * JSONException from that handler is swallowed.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import org.json.JSONException;

public class LoginSuccessTask implements Runnable {
    public final LoginCallback owner;
    public final String body;

    public LoginSuccessTask(LoginCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            LoginActivity.manejarEstado(owner.activity, body);
        } catch (JSONException ignored) {}
    }
}
