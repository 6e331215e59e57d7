/*
 * Runnable that calls AppUtils.fadeTo on the login activity's mLayoutDatos with a target of 1.0f,
 * fully opaque.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import app.helpers.AppUtils;

public class LoginDatosFadeRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginDatosFadeRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.fadeTo(activity.mLayoutDatos, 1.0f);
    }
}
