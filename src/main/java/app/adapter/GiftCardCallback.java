package app.adapter;

import android.app.Activity;

import f.I;

import java.io.IOException;

/**
 * HTTP callback for the gift card balance request.
 */
public class GiftCardCallback implements f.f_2 {
    public final MenuGridAdapter holder;

    public GiftCardCallback(MenuGridAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void a(f.e_2 arg0, IOException arg1) {}

    @Override
    public void a(f.e_2 arg0, I response) {
        // The body is read before checking success, so failed responses are consumed as well.
        String jsonData = response.g.k();
        if (response.h()) {
            Activity activity = (Activity) holder.context;
            // Callbacks arrive off the main thread; the holder's context must be an Activity or
            // this cast throws.
            activity.runOnUiThread(new GiftCardParseTask(this, jsonData));
        }
    }
}
