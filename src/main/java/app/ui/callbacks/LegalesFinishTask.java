/*
 * Finishes the legal activity when run. Unlike the failure tasks, it shows no message before
 * closing.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LegalesActivity;

/**
 * Closes the legal screen.
 */
public class LegalesFinishTask implements Runnable {
    public final LegalesActivity activity;

    public LegalesFinishTask(LegalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
