/*
 * Opens the network error screen through the raffles activity's network helper when run, with
 * nothing else.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisSorteosActivity;

public class SorteosErrorTask implements Runnable {
    public final MisSorteosActivity activity;

    public SorteosErrorTask(MisSorteosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MisSorteosActivity.getNetworkHelper(activity).openNetworkErrorScreen();
    }
}
