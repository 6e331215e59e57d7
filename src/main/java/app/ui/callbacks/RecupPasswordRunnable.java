/*
 * Runnable that, when run, opens the network error screen through the messageHelper field of the
 * RecupPasswordActivity it holds.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RecupPasswordActivity;

public class RecupPasswordRunnable implements Runnable {
    public final RecupPasswordActivity activity;

    public RecupPasswordRunnable(RecupPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageHelper.openNetworkErrorScreen();
    }
}
