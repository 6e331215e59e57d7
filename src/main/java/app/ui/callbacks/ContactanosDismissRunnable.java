/*
 * Runnable that, when run, has the contact screen's connectivityChecker open the network error
 * screen.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.ContactanosActivity;

public class ContactanosDismissRunnable implements Runnable {

    public final ContactanosActivity activity;

    public ContactanosDismissRunnable(ContactanosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connectivityChecker.openNetworkErrorScreen();
    }
}
