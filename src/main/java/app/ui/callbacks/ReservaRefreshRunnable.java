/*
 * Holds the booking activity. When run, it reaches the activity's alert helper through the static
 * accessAlertHelper accessor and asks it for the network-error screen.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

/**
 * Runs openNetworkErrorScreen() on the reservation screen's alert helper.
 */
public class ReservaRefreshRunnable implements Runnable {
    public final ReservaDeTurismoActivity activity;
    
    public ReservaRefreshRunnable(ReservaDeTurismoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        ReservaDeTurismoActivity.accessAlertHelper(activity).openNetworkErrorScreen();
    }
}
