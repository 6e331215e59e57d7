package app.ui.callbacks;

import com.mivatec.cec.ui.ContactanosActivity;

import java.io.IOException;

/**
 * Passes the contact form reply on; a network failure opens the error screen.
 */
public class ContactanosResponseCallback implements f.f_2 {

    public final ContactanosActivity activity;

    public ContactanosResponseCallback(ContactanosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e_2 call, f.I response) throws IOException {
        String message = response.g.k();

        if (response.h()) {
            activity.runOnUiThread(new ContactanosSuccessRunnable(this,message));
        }
       }

    @Override
    public void a(f.e_2 call, IOException e) {
        // This call is made directly on the network callback thread, not through runOnUiThread.
        activity.connectivityChecker.openNetworkErrorScreen();
    }
}
