/*
 * Runnable for the redemption screen that, when run, opens the network error screen through the
 * activity's message helper.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

public class CanjeRefreshRunnable implements Runnable {

    public final CanjePorPuntosActivity activity;

    public CanjeRefreshRunnable(CanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CanjePorPuntosActivity.getMensajeHelper(activity).openNetworkErrorScreen();
    }
}
