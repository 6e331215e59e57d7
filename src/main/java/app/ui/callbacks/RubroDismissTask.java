/*
 * Opens the network error screen through the category activity's connectionHelper when run.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RubroActivity;

public class RubroDismissTask implements Runnable {
    public final RubroActivity activity;

    public RubroDismissTask(RubroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connectionHelper.openNetworkErrorScreen();
    }
}
