/*
 * Opens the network error screen through the main activity's network helper when run, with nothing
 * else done.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

public class MainErrorTask implements Runnable {
    public final MainActivity activity;

    public MainErrorTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.networkHelperOf(activity).openNetworkErrorScreen();
    }
}
