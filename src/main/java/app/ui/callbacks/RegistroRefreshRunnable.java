/*
 * Runnable that, when run, opens the network error screen through the registration activity's
 * alert helper, reached via accessAlertHelper.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

public class RegistroRefreshRunnable implements Runnable {
    public final RegistroActivity activity;

    public RegistroRefreshRunnable(RegistroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RegistroActivity.accessAlertHelper(activity).openNetworkErrorScreen();
    }
}
