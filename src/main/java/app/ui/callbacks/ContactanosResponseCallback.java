package app.ui.callbacks;

import com.mivatec.cec.ui.ContactanosActivity;

import java.io.IOException;

/**
 * Passes the contact form reply on; a network failure or an error status opens the error screen.
 */
public class ContactanosResponseCallback implements okhttp3.Callback {

    public final ContactanosActivity activity;

    public ContactanosResponseCallback(ContactanosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String message = response.body().string();

        if (response.isSuccessful()) {
            activity.runOnUiThread(new ContactanosSuccessRunnable(this,message));
        } else {
            onFailure(call, null);
        }
       }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        // This call is made directly on the network callback thread, not through runOnUiThread.
        activity.connectivityChecker.openNetworkErrorScreen();
    }
}
