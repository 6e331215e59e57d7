package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Handles the main response; network failures are ignored on purpose, so there is no retry and no
 * message.
 */
public class MainResponseCallback implements f_2 {
    public final MainActivity activity;

    public MainResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {

    }

    @Override
    public void a(e_2 call, I response) {
        // The body is read on the callback thread, before the UI thread is posted to.
        String content = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new MainLoadRunnable(this,content));
        }
    }
}
