/*
 * On the UI thread, parses the branch list from a response body into the contact activity and then
 * shows it. If parsing throws JSONException, showLocales is skipped and nothing changes on screen.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.ContactoActivity;

import org.json.JSONException;

public class ContactoParseRunnable implements Runnable {
    public final ContactoCallback owner;
    public final String response;

    public ContactoParseRunnable(ContactoCallback owner, final String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            ContactoActivity.parseLocalesFor(owner.activity, response);
            ContactoActivity.showLocales(owner.activity);
        } catch (JSONException e) {
        }
    }
}
