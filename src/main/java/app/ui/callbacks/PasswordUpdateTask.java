/*
 * Passes a successful password reply body to MiPasswordActivity's parser on the UI thread; a
 * JSONException is swallowed, so malformed JSON produces no visible result.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MiPasswordActivity;

import org.json.JSONException;

public class PasswordUpdateTask implements Runnable {
    public final PasswordCallback owner;
    public final String json;

    public PasswordUpdateTask(PasswordCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            MiPasswordActivity.callParseResponse(owner.activity, json);
        } catch (JSONException ignored) {}
    }
}
