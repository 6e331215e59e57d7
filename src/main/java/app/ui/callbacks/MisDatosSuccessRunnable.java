/*
 * Runs on the UI thread with the reply. It parses the reply through accessParseCiudades and hands
 * the result to MisDatosActivity.returnCiudades.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

import org.json.JSONException;

public class MisDatosSuccessRunnable implements Runnable {

    public final MisDatosResponseCallback callback;
    public final String response;

    public MisDatosSuccessRunnable(MisDatosResponseCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            MisDatosActivity.returnCiudades(MisDatosActivity.accessParseCiudades(callback.activity, response));
        } catch (JSONException e) {
        }
    }
}
