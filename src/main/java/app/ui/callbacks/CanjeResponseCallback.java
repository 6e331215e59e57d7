package app.ui.callbacks;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

import java.io.IOException;

/**
 * Passes the reservation response to the UI thread, and reports network failures there.
 */
public class CanjeResponseCallback implements f.f_2 {

    public final CanjeDeBeneficioActivity activity;

    public CanjeResponseCallback(CanjeDeBeneficioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e_2 call, f.I response) throws IOException {
        // The body is read before the success check, so it is consumed even on failure.
        String respuestaServidor = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new CanjeSuccessRunnable(this, respuestaServidor));
        }
    }

    @Override
    public void a(f.e_2 call, IOException e) {
        activity.runOnUiThread(new CanjeNetworkErrorRunnable(this));
    }
}
