/*
 * Runnable that calls AppUtils.fadeTo on the login activity's mLayoutLogo with a target of 1.0f,
 * fully opaque.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import app.helpers.AppUtils;

public class LoginLogoFadeRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginLogoFadeRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.fadeTo(activity.mLayoutLogo, 1.0f);
    }
}
