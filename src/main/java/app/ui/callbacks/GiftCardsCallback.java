package app.ui.callbacks;

import com.mivatec.cec.ui.MisGiftCardsActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Receives the gift-cards HTTP response and hands the body to the UI thread.
 */
public class GiftCardsCallback implements f_2 {
    public final MisGiftCardsActivity activity;

    public GiftCardsCallback(MisGiftCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
    }

    @Override
    public void a(e_2 call, I response) {
        // The body is read before the status check, so it is consumed even when the request fails.
        final String json = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new GiftCardsResponseRunnable(this, json));
        }
    }
}
