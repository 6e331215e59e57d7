package app.ui.callbacks;

import com.mivatec.cec.ui.RegistraTuVisitaActivity;

import java.io.IOException;

/**
 * Callback para la respuesta de RegistraTuVisitaActivity.
 */
public class RegistraVisitaCallback implements f.f_2 {

    /**
     * Activity that receives the parsed branches.
     */
    public final RegistraTuVisitaActivity activity;

    public RegistraVisitaCallback(RegistraTuVisitaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e_2 call, f.I response) throws IOException {
        // The body is read off the UI thread, before the success check.
        String infoServer = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new RegistraVisitaSuccessRunnable(this, infoServer));
        }
    }

    /**
     * A failed request gives no feedback to the user.
     */
    @Override
    public void a(f.e_2 call, IOException e) {
    }
}
