package app.ui.callbacks;

import com.mivatec.cec.ui.LegalesActivity;

import java.io.IOException;

import app.club.util.ClubHelper;
import f.I;
import f.e_2;
import f.f_2;

/**
 * Loads the legal text as JSON; a non-success response closes the screen without any message.
 */
public class LegalesCallback implements f_2 {
    public final LegalesActivity activity;

    @Override
    public void a(e_2 call, I response) {
        String content = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new LegalesHtmlTask(this,content));
        }
        else {
            String tag = ClubHelper.tag;
            activity.finish();
        }
    }

    public LegalesCallback(LegalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
        // The trace is printed here, and the UI work is posted to the main thread.
        e.printStackTrace();
        activity.runOnUiThread(new LegalesFailureTask(this));

    }
}
