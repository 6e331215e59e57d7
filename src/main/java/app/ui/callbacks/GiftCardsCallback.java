/*
 * Delivers the gift card list response. On a 2xx status the body goes to GiftCardsResponseRunnable
 * on the UI thread; a network failure or any other status reaches the screen with no callback.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisGiftCardsActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class GiftCardsCallback implements Callback {
    public final MisGiftCardsActivity activity;

    public GiftCardsCallback(MisGiftCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once, off the UI thread and before posting, because it can be consumed
        // only once.
        final String json = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new GiftCardsResponseRunnable(this, json));
        }
    }
}
