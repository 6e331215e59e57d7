/*
 * Runnable that starts the intent it was built with from the login activity, so the screen change
 * can be posted and run later.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.mivatec.cec.ui.LoginActivity;

public class LoginIntentRunnable implements Runnable {

    public final LoginActivity activity;
    public final Intent intent;

    public LoginIntentRunnable(LoginActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
