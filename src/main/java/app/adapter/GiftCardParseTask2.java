/*
 * Runs on the UI thread and turns a gift card reply body into a dialog: the refusal check comes
 * first, then parsing and display through the adapter.
 */
package app.adapter;

import app.club.model.Branch;

import org.json.JSONException;

public class GiftCardParseTask2 implements Runnable {

    public final GiftCardCallback2 callback;
    public final String response_body;

    public GiftCardParseTask2(GiftCardCallback2 callback, String response_body) {
        this.callback = callback;
        this.response_body = response_body;
    }

    @Override
    public void run() {
        try {
            // An unknown number comes back as {estado:-1, mensaje} with no card: the message is shown.
            if (callback.adapter.helper.showRefusal(response_body)) {
                return;
            }
            // Reached only when showRefusal returned false; a missing key makes parseGiftCard
            // throw JSONException, and then no dialog is shown.
            Branch giftcard = callback.adapter.parseGiftCard(response_body);
            callback.adapter.showGiftCardDialog(giftcard);
        } catch (JSONException e) {}
    }
}
