package app.adapter;

import android.app.Activity;

import okhttp3.Response;

import java.io.IOException;

/**
 * HTTP callback for the gift card balance request.
 */
public class GiftCardCallback implements okhttp3.Callback {
    public final MenuGridAdapter adapter;

    public GiftCardCallback(MenuGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {}

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        // The body is read before checking success, so failed responses are consumed as well.
        String jsonData = response.body().string();
        if (response.isSuccessful()) {
            Activity activity = (Activity) adapter.context;
            // Callbacks arrive off the main thread; the adapter's context must be an Activity or
            // this cast throws.
            activity.runOnUiThread(new GiftCardParseTask(this, jsonData));
        }
    }
}
