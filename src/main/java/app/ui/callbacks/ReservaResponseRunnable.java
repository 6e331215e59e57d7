/*
 * Runs on the UI thread with the booking response. accessParseCanjeResponse reads the body into
 * the activity, and then handleCanjeResult acts on the outcome.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

public class ReservaResponseRunnable implements Runnable {
    public final ReservaDeTurismoCallback owner;
    public final String json;
    
    public ReservaResponseRunnable(ReservaDeTurismoCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }
    
    @Override
    public void run() {
        try {
            ReservaDeTurismoActivity.accessParseCanjeResponse(owner.activity, json);
            // handleCanjeResult is called both on success and after a JSONException, so either way
            // the response ends in the same result step.
            ReservaDeTurismoActivity.handleCanjeResult(owner.activity);
        } catch (org.json.JSONException e) {
            // An answer that does not parse is handled as a refused booking.
            owner.activity.datosCanje.codigoDeCanje = "-1";
            ReservaDeTurismoActivity.handleCanjeResult(owner.activity);
        }
    }
}
