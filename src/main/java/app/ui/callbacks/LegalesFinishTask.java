package app.ui.callbacks;

import com.mivatec.cec.ui.LegalesActivity;

import app.club.util.ClubHelper;

/**
 * Closes the legal screen; the tag read has no effect.
 */
public class LegalesFinishTask implements Runnable {
    public final LegalesActivity activity;

    public LegalesFinishTask(LegalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String tag = ClubHelper.tag;
        activity.finish();
    }
}
