package app.ui.callbacks;

import com.mivatec.cec.ui.MisGiftCardsActivity;

import org.json.JSONException;

public class GiftCardsResponseRunnable implements Runnable {
    public final GiftCardsCallback owner;
    public final String s;

    public GiftCardsResponseRunnable(GiftCardsCallback owner, String s) {
        this.owner = owner;
        this.s = s;
    }

    /**
     * Loads the gift cards and then refreshes the list. If parsing fails, the list keeps its
     * previous contents.
     */
    @Override
    public void run() {
        try {
            MisGiftCardsActivity.onGiftCardsLoaded(owner.activity, s);
            MisGiftCardsActivity.refreshList(owner.activity);
        } catch (JSONException e) {
            // Datos invalidos en servidor
        }
    }
}
