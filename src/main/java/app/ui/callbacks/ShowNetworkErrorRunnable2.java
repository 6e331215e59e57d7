/*
 * Shows the ERROR_DE_RED string resource for a RegistroCallback owner, using the registration
 * activity's alert helper. That helper is fetched from the activity each time it runs.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.RegistroActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class ShowNetworkErrorRunnable2 implements Runnable {
    public final RegistroCallback owner;

    public ShowNetworkErrorRunnable2(RegistroCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final ClubHelper alertHelper = RegistroActivity.accessAlertHelper(owner.activity);
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED, alertHelper);
    }
}
