/*
 * When run, opens the network error screen through the registration activity's alert helper, and
 * changes nothing else on screen.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

public class HideRegistroProgressRunnable implements Runnable {
    public final RegistroActivity activity;

    public HideRegistroProgressRunnable(RegistroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RegistroActivity.accessAlertHelper(activity).openNetworkErrorScreen();
    }
}
