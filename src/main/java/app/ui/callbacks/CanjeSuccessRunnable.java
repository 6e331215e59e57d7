/*
 * Runs on the UI thread with the reservation reply. It parses the reply into the activity's
 * redemption data, then ends the reservation flow through onReservaFinalizada.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

import org.json.JSONException;

public class CanjeSuccessRunnable implements Runnable {
    public final CanjeResponseCallback callback;
    public final String response;

    public CanjeSuccessRunnable(CanjeResponseCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            CanjeDeBeneficioActivity.parsearCanje(callback.activity, response);
            // The catch below makes the same call, so the flow ends whether or not the reply
            // parses.
            CanjeDeBeneficioActivity.onReservaFinalizada(callback.activity);
        } catch (JSONException e) {
            // An answer that does not parse is handled as a refused reservation.
            callback.activity.canje.codigoDeCanje = "-1";
            CanjeDeBeneficioActivity.onReservaFinalizada(callback.activity);
        }
    }
}
