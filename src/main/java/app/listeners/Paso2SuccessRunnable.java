/*
 * Runs on the UI thread with a successful second-step sign-up body and passes it to
 * RegistroPaso2Fragment.onAltaResponse. A JSONException from that call is caught and nothing
 * further happens here.
 */
package app.listeners;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

import org.json.JSONException;

public class Paso2SuccessRunnable implements Runnable {
    public final Paso2RequestCallback owner;

    public final String response;

    @Override
    public void run() {
        try {
            RegistroPaso2Fragment.onAltaResponse(owner.fragment, response);
        } catch (JSONException ex) {
        }
    }

    public Paso2SuccessRunnable(Paso2RequestCallback owner, String response) {
        this.owner = owner;
        this.response = response;
    }
}
