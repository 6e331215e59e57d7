/*
 * Reports an unsuccessful login reply on the UI thread by passing the ERROR_GENERICO string
 * resource to LoginActivity's error notifier.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.LoginActivity;

public class LoginGenericErrorTask implements Runnable {
    public final LoginCallback owner;

    public LoginGenericErrorTask(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LoginActivity.notificarError(owner.activity, owner.activity.getResources().getString(R.string.ERROR_GENERICO));
    }
}
