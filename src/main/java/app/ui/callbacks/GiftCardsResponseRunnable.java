/*
 * Runs on the UI thread with the gift card JSON from GiftCardsCallback. It loads that JSON into
 * the activity and then refreshes the list.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisGiftCardsActivity;

import org.json.JSONException;

public class GiftCardsResponseRunnable implements Runnable {
    public final GiftCardsCallback owner;
    public final String json;

    public GiftCardsResponseRunnable(GiftCardsCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            MisGiftCardsActivity.onGiftCardsLoaded(owner.activity, json);
            // A JSONException thrown while loading skips this line, so the list is refreshed only
            // after the data loaded without error.
            MisGiftCardsActivity.refreshList(owner.activity);
        } catch (JSONException e) {
            // Datos invalidos en servidor
        }
    }
}
