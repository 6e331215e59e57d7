package app.ui.callbacks;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Handles the reservation request response.
 */
public class CanjeCallback implements f_2 {
    public final CanjePorPuntosActivity activity;

    public CanjeCallback(CanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
        // The failure callback runs off the UI thread, so the error is posted to the UI thread.
        this.activity.runOnUiThread(new CanjeNetworkErrorRunnable2(this));
    }

    @Override
    public void a(e_2 call, I response) {
        final String json = response.g.k();
        // A non-success status gets no message, so the progress dialog is never dismissed here.
        if (response.h()) {
            activity.runOnUiThread(new CanjeParseRunnable(this, json));
        }
    }
}
