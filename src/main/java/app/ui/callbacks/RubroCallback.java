package app.ui.callbacks;

import com.mivatec.cec.ui.RubroActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Loads the prizes of a category; unsuccessful responses are ignored.
 */
public class RubroCallback implements f_2 {
    public final RubroActivity activity;

    public RubroCallback(RubroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
        activity.runOnUiThread(new RubroFailureTask(this));
    }

    @Override
    public void a(e_2 call, I response) {
        String content = response.g.k();
        if (response.h())
            activity.runOnUiThread(new RubroLoadTask(this, content));
    }
}
