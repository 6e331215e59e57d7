package app.ui.callbacks;

import com.mivatec.cec.ui.MisPuntosActivity;

/**
 * Runs openNetworkErrorScreen() on the points screen's session manager when executed.
 */
public class MisPuntosRefreshRunnable2 implements Runnable {
    public final MisPuntosActivity activity;
    
    public MisPuntosRefreshRunnable2(MisPuntosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        MisPuntosActivity.getSessionManager(activity).openNetworkErrorScreen();
    }
}
