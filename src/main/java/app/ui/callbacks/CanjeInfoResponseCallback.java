package app.ui.callbacks;

import com.mivatec.cec.ui.CanjeInformativoActivity;

import java.io.IOException;

public class CanjeInfoResponseCallback implements f.f_2 {
    public final CanjeInformativoActivity activity;

    public CanjeInfoResponseCallback(CanjeInformativoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a response that passes h() is processed. Other responses and failures leave the screen
     * unchanged.
     */
    @Override
    public void a(f.e_2 call, f.I response) {
        String s = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new CanjeInfoResponseRunnable(this, s));
        }
    }

    @Override
    public void a(f.e_2 call, IOException e) {

    }
}
