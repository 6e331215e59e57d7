/*
 * Parses the current raffles from the response and shows them.
 */
package app.ui.callbacks;

import org.json.JSONException;

import app.helpers.AppUtils;

public class SorteosLoadTask implements Runnable {
    public final SorteosCallback2 owner;
    public final String json;

    public SorteosLoadTask(SorteosCallback2 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            owner.activity.parseCurrentRaffles(json);
            owner.activity.showCurrentRaffles();
        } catch (JSONException e) {
            // A parse failure skips showCurrentRaffles. The exception goes to
            // AppUtils.concatDiscard with an ERROR: prefix.
            AppUtils.concatDiscard("ERROR: ", e);
        }
    }
}
