package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

import java.io.IOException;

public class MisDatosResponseCallback2 implements f.f_2 {
    public final MisDatosActivity activity;

    public MisDatosResponseCallback2(MisDatosActivity activity) {
        this.activity = activity;
    }

    /**
     * A body that fails the h() check is dropped and no message is shown.
     */
    @Override
    public void a(f.e_2 call, f.I response) {
        String s = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new SaveSocioDataRunnable(this, s));
        }
    }

    /**
     * Transport failures are reported on the UI thread through MisDatosErrorRunnable.
     */
    @Override
    public void a(f.e_2 call, IOException e) {
        activity.runOnUiThread(new MisDatosErrorRunnable(this));
    }
}
