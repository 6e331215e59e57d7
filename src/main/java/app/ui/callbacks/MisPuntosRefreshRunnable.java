/*
 * Runnable that, when run, opens the network error screen through the points activity's session
 * manager.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisPuntosActivity;

public class MisPuntosRefreshRunnable implements Runnable {
    public final MisPuntosActivity activity;

    public MisPuntosRefreshRunnable(MisPuntosActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        MisPuntosActivity.getSessionManager(activity).openNetworkErrorScreen();
    }
}
