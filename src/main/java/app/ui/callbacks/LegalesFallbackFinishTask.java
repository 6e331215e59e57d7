/*
 * Holds a reference to the legal activity and finishes it when run. It shows no message and reads
 * no response data.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LegalesActivity;

/**
 * Closes the legal screen.
 */
public class LegalesFallbackFinishTask implements Runnable {
    public final LegalesActivity activity;

    @Override
    public void run() {
        activity.finish();
    }

    public LegalesFallbackFinishTask(LegalesActivity activity) {
        this.activity = activity;
    }
}
