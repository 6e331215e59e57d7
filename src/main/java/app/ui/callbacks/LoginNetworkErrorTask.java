/*
 * Reports a failed login request on the UI thread by passing the ERROR_DE_RED string resource to
 * LoginActivity's error notifier.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.LoginActivity;

public class LoginNetworkErrorTask implements Runnable {
    public final LoginCallback owner;

    public LoginNetworkErrorTask(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LoginActivity.notificarError(owner.activity, owner.activity.getResources().getString(R.string.ERROR_DE_RED));
    }
}
