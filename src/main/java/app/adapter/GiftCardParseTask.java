package app.adapter;

import app.club.model.Branch;

import org.json.JSONException;

/**
 * Runs on the UI thread because it opens a dialog with the parsed card.
 */
public class GiftCardParseTask implements Runnable {
    public final GiftCardCallback owner;
    public final String json;

    public GiftCardParseTask(GiftCardCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // An unknown number comes back as {estado:-1, mensaje} with no card: the message is shown.
            if (owner.adapter.helper.showRefusal(json)) {
                return;
            }
            Branch result = owner.adapter.parseGiftCard(json);
            this.owner.adapter.showGiftCardDialog(result);
        } catch (JSONException ignored) {}
    }
}
