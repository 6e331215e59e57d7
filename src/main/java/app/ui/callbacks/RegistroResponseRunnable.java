/*
 * Runs on the UI thread with a successful registration body from RegistroResponseCallback and
 * passes it to the activity's accessParseAltaSocioResponse.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

import org.json.JSONException;

public class RegistroResponseRunnable implements Runnable {
    public final RegistroResponseCallback owner;
    public final String json;

    public RegistroResponseRunnable(RegistroResponseCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // A JSONException is swallowed, so an invalid body shows no message.
            RegistroActivity.accessParseAltaSocioResponse(owner.activity, json);
        } catch (JSONException e) {
            // Datos invalidos del servidor
        }
    }
}
