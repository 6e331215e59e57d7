package app.ui.callbacks;

import com.mivatec.cec.ui.ContactoActivity;

/**
 * Runs openNetworkErrorScreen() on the contact screen's connectivity checker when executed.
 */
public class ContactoRefreshRunnable implements Runnable {
    public final ContactoActivity activity;
    
    public ContactoRefreshRunnable(ContactoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        ContactoActivity.getConnectivityChecker(activity).openNetworkErrorScreen();
    }
}
