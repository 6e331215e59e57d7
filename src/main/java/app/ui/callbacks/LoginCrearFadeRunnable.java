/*
 * Runnable that calls AppUtils.fadeTo on the login activity's mLayoutCrear with a target of 1.0f,
 * fully opaque.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import app.helpers.AppUtils;

public class LoginCrearFadeRunnable implements Runnable {

    public final LoginActivity activity;

    public LoginCrearFadeRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.fadeTo(activity.mLayoutCrear, 1.0f);
    }
}
