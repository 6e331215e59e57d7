/*
 * Runs on the UI thread after a successful contact reply. It closes the progress dialog, parses
 * the reply into a message, shows that message as a long toast, and then finishes the contact
 * activity.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.mivatec.cec.ui.ContactanosActivity;

import org.json.JSONException;

public class ContactanosSuccessRunnable implements Runnable {

    public final ContactanosResponseCallback callback;
    public final String message;

    public ContactanosSuccessRunnable(ContactanosResponseCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        // The dialog is dismissed before parsing, so it closes even when the reply does not parse.
        ContactanosActivity.getProgressDialog(callback.activity).dismiss();
        try {
            String mensajeParaMostrar = ContactanosActivity.parseResponseMessageFor(callback.activity, message);
            Toast.makeText(callback.activity.getApplicationContext(), mensajeParaMostrar, Toast.LENGTH_LONG).show();
            callback.activity.finish();
        } catch (JSONException e) {

        }
    }
}
