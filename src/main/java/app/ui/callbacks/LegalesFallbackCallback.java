package app.ui.callbacks;

import com.mivatec.cec.ui.LegalesActivity;

import java.io.IOException;

import app.club.util.ClubHelper;
import f.I;
import f.e_2;
import f.f_2;

/**
 * Loads the legal text as a plain HTML body; non-success closes the screen without any message.
 */
public class LegalesFallbackCallback implements f_2 {
    public final LegalesActivity activity;

    public LegalesFallbackCallback(LegalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
        e.printStackTrace();
        activity.runOnUiThread(new LegalesFallbackFailureTask(this));

    }

    @Override
    public void a(e_2 call, I response) {
        String content = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new LegalesFallbackHtmlTask(this,content));
        }
        else {
            String tag = ClubHelper.tag;
            activity.finish();
        }
    }
}
