/*
 * Click handler that closes the contact screen by finishing its activity, which returns to the
 * screen below it in the back stack.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

public class ContactoCloseListener implements View.OnClickListener {
    public final ContactoActivity activity;

    public ContactoCloseListener(ContactoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.finish();
    }
}
