/*
 * Runnable that, when run, opens the network error screen through the helper returned by
 * TicketActivity.getConnection.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.TicketActivity;

public class TicketRefreshRunnable implements Runnable {

    public final TicketActivity activity;

    public TicketRefreshRunnable(TicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TicketActivity.getConnection(activity).openNetworkErrorScreen();
    }
}
