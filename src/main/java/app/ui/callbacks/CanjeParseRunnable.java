/*
 * Runs on the UI thread with a successful reservation response body, parses it into the activity's
 * redemption state and then completes the reservation flow.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

import org.json.JSONException;

public class CanjeParseRunnable implements Runnable {
    public final CanjeCallback callback;
    public final String response;

    public CanjeParseRunnable(CanjeCallback callback, final String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // Parsing runs before onReservaFinalizada, so the finishing step sees the state that
            // parsearCanje filled in. Both the success path and the catch path end in that same
            // call.
            CanjePorPuntosActivity.parsearCanje(callback.activity, response);
            CanjePorPuntosActivity.onReservaFinalizada(callback.activity);
        } catch (JSONException e) {
            // An answer that does not parse is handled as a refused reservation.
            callback.activity.canje.codigoDeCanje = "-1";
            CanjePorPuntosActivity.onReservaFinalizada(callback.activity);
        }
    }
}
