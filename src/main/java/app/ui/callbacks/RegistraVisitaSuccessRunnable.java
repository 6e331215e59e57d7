package app.ui.callbacks;

import com.mivatec.cec.ui.RegistraTuVisitaActivity;

import org.json.JSONException;

/**
 * Task ejecutado en el hilo de UI cuando se reciben las sucursales.
 * Parsea las sucursales y configura el botón de visita.
 */
public class RegistraVisitaSuccessRunnable implements Runnable {
    /**
     * Raw body of the branch list; it is parsed on the UI thread.
     */
    public final RegistraVisitaCallback callback;
    public final String response;

    public RegistraVisitaSuccessRunnable(RegistraVisitaCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // The branches must be parsed before the button is set up, because setting it up
            // relies on the parsed list.
            callback.activity.parseSucursales(response);
            callback.activity.configurarBotonVisita();
        } catch (JSONException e) {
        }
    }
}
