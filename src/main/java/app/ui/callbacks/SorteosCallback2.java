package app.ui.callbacks;

import com.mivatec.cec.ui.MisSorteosActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Loads the raffles; failures show a message on the UI thread, and unsuccessful responses are
 * ignored.
 */
public class SorteosCallback2 implements f_2 {
    public final MisSorteosActivity activity;

    public SorteosCallback2(MisSorteosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
        activity.runOnUiThread(new SorteosFailureTask(this));
    }

    @Override
    public void a(e_2 call, I response) {
        String content = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new SorteosLoadTask(this,content));
        }
    }
}
