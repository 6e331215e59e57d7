/*
 * Fades the main screen's app bar to full opacity with a view property animation, starting from
 * whatever alpha it has at that moment.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.Main2Activity;

public class MainAppBarFadeRunnable implements Runnable {

    public final Main2Activity activity;

    public MainAppBarFadeRunnable(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mAppBarLayout.animate().alpha(1).start();
    }
}
