package app.ui.callbacks;

import com.mivatec.cec.ui.LegalesActivity;

import app.club.util.ClubHelper;

/**
 * Closes the legal screen; the tag read has no effect.
 */
public class LegalesFallbackFinishTask implements Runnable {
    public final LegalesActivity activity;

    @Override
    public void run() {
        String tag = ClubHelper.tag;
        activity.finish();
    }

    public LegalesFallbackFinishTask(LegalesActivity activity) {
        this.activity = activity;
    }
}
