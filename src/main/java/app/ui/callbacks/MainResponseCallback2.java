package app.ui.callbacks;

import com.mivatec.cec.ui.Main2Activity;

import java.io.IOException;

public class MainResponseCallback2 implements f.f_2 {
    public final Main2Activity activity;

    public MainResponseCallback2(Main2Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the body before the check, so it is consumed on every response. Only when h() is true
     * is it handed to the UI thread.
     */
    @Override
    public void a(f.e_2 call, f.I response) {
        String s = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new ApplyServerResponseRunnable(this, s));
        }
    }

    /**
     * Failures are ignored here, so the slides simply stay as they were.
     */
    @Override
    public void a(f.e_2 call, IOException e) {

    }
}
