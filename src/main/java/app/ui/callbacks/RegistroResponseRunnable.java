package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

import org.json.JSONException;

public class RegistroResponseRunnable implements Runnable {
    public final RegistroResponseCallback owner;
    public final String s;

    public RegistroResponseRunnable(RegistroResponseCallback owner, String s) {
        this.owner = owner;
        this.s = s;
    }

    /**
     * Hands the registration response to RegistroActivity on the UI thread. A body that is not
     * valid JSON produces no feedback.
     */
    @Override
    public void run() {
        try {
            RegistroActivity.accessParseAltaSocioResponse(owner.activity, s);
        } catch (JSONException e) {
            // Datos invalidos del servidor
        }
    }
}
