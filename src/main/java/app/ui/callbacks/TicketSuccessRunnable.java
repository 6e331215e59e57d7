/*
 * Runs on the UI thread with the reply. It parses the reply into the activity's ticket with
 * parseTicketFor, then calls showTicket, which is reached only when parsing succeeds.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.TicketActivity;

import org.json.JSONException;

public class TicketSuccessRunnable implements Runnable {
    public final TicketResponseCallback callback;
    public final String response;

    public TicketSuccessRunnable(TicketResponseCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            TicketActivity.parseTicketFor(callback.activity, response);
            TicketActivity.showTicket(callback.activity);
        } catch (JSONException e) {
        }
    }
}
