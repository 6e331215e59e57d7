/*
 * Runs on the UI thread with a successful response from CanjeInfoResponseCallback. It parses the
 * steps from the body into the activity, then shows them.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CanjeInformativoActivity;

import org.json.JSONException;

public class CanjeInfoResponseRunnable implements Runnable {
    public final CanjeInfoResponseCallback owner;
    public final String body;

    public CanjeInfoResponseRunnable(CanjeInfoResponseCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            CanjeInformativoActivity.parsearPasos(owner.activity, body);
            // This line is reached only when parsing succeeded, so a malformed body leads to no
            // new steps being shown.
            CanjeInformativoActivity.mostrarPasos(owner.activity);
        } catch (JSONException e) {
            // Datos invalidos del servidor
        }
    }
}
