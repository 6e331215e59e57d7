package app.ui.callbacks;

import com.mivatec.cec.ui.TicketActivity;

import java.io.IOException;

/**
 * Passes the ticket response to the UI thread, and also reports network failures there.
 */
public class TicketResponseCallback implements f.f_2 {

    public final TicketActivity activity;

    public TicketResponseCallback(TicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e_2 call, f.I response) throws IOException {
        // The body can be read only once, so it is kept here and passed on to the task.
        String infoServer = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new TicketSuccessRunnable(this, infoServer));
        }
    }

    @Override
    public void a(f.e_2 call, IOException e) {
        activity.runOnUiThread(new TicketNetworkErrorRunnable(this));
    }
}
