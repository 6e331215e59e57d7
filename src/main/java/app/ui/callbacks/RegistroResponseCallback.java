package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

import java.io.IOException;

public class RegistroResponseCallback implements f.f_2 {
    public final RegistroActivity activity;

    public RegistroResponseCallback(RegistroActivity activity) {
        this.activity = activity;
    }

    /**
     * Every response reaches the UI thread: one that passes h() is processed, and any other gets
     * the generic error.
     */
    @Override
    public void a(f.e_2 call, f.I response) {
        String s = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new RegistroResponseRunnable(this, s));
        } else {
            activity.runOnUiThread(new ShowGenericErrorRunnable(this));
        }
    }

    /**
     * Transport failures show the network error.
     */
    @Override
    public void a(f.e_2 call, IOException e) {
        activity.runOnUiThread(new ShowNetworkErrorRunnable(this));
    }
}
