/*
 * Shows the ERROR_DE_RED string after a failed LoginResponseCallback request. It uses AppUtils
 * with the ClubHelper fetched from LoginActivity, and it runs on the UI thread when that callback
 * posts it.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.LoginActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class LoginNetworkToastTask implements Runnable {
    public final LoginResponseCallback owner;

    public LoginNetworkToastTask(LoginResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClubHelper helper = LoginActivity.getUtilidades(owner.activity);
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED, helper);
    }
}
