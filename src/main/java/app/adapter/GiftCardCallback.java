package app.adapter;

import android.app.Activity;

import okhttp3.Response;

import java.io.IOException;

/**
 * HTTP callback for the gift card balance request.
 */
public class GiftCardCallback implements okhttp3.Callback {
    public final MenuGridAdapter holder;

    public GiftCardCallback(MenuGridAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(okhttp3.Call arg0, IOException arg1) {}

    @Override
    public void onResponse(okhttp3.Call arg0, Response response) throws IOException {
        // The body is read before checking success, so failed responses are consumed as well.
        String jsonData = response.body().string();
        if (response.isSuccessful()) {
            Activity activity = (Activity) holder.context;
            // Callbacks arrive off the main thread; the holder's context must be an Activity or
            // this cast throws.
            activity.runOnUiThread(new GiftCardParseTask(this, jsonData));
        }
    }
}
