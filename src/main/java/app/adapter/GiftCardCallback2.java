/*
 * Receives the gift card balance reply for MenuPortadaAdapter on OkHttp's background thread and,
 * for a 2xx status, hands the body to GiftCardParseTask2 on the UI thread.
 */
package app.adapter;

import android.app.Activity;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class GiftCardCallback2 implements Callback {
    public final MenuPortadaAdapter adapter;

    public GiftCardCallback2(MenuPortadaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();

        // The cast below requires adapter.context to be an Activity.
        if (response.isSuccessful()) {
            ((Activity) adapter.context).runOnUiThread(new GiftCardParseTask2(this, body));
        }
    }
}
