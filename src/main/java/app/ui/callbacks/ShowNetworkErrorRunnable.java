/*
 * Shown for a RegistroResponseCallback whose request failed at the network level. It shows the
 * ERROR_DE_RED string resource through the registration activity's alert helper, which is fetched
 * each time it runs.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.RegistroActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class ShowNetworkErrorRunnable implements Runnable {
    public final RegistroResponseCallback owner;

    public ShowNetworkErrorRunnable(RegistroResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final ClubHelper alertHelper = RegistroActivity.accessAlertHelper(owner.activity);
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED, alertHelper);
    }
}
