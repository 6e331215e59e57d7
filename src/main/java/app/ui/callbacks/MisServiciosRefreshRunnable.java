/*
 * Runnable holding the services activity. When run, it fetches the activity's session manager
 * through the static getSessionManager accessor before acting on it.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisServiciosActivity;

/**
 * Runs openNetworkErrorScreen() on the services screen's session manager.
 */
public class MisServiciosRefreshRunnable implements Runnable {
    public final MisServiciosActivity activity;
    
    public MisServiciosRefreshRunnable(MisServiciosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        MisServiciosActivity.getSessionManager(activity).openNetworkErrorScreen();
    }
}
