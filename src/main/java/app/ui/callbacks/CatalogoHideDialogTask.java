/*
 * When run, this opens the network error screen through the catalogue activity's session helper,
 * and does nothing else.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoActivity;

public class CatalogoHideDialogTask implements Runnable {
    public final CatalogoActivity activity;

    public CatalogoHideDialogTask(CatalogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CatalogoActivity.getSessionManager(activity).openNetworkErrorScreen();
    }
}
