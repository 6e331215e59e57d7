package app.adapter;

import android.app.Activity;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * Network callback for the gift card request; it runs off the UI thread.
 */
public class GiftCardCallback2 implements f_2 {
    public final MenuPortadaAdapter adapter;

    public GiftCardCallback2(MenuPortadaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(e_2 call, IOException e) {

    }

    @Override
    public void a(e_2 call, I response) {
        // The body is read before the success check, because it can be read only once.
        String body = response.g.k();

        // Only a successful response is shown; failures and errors show the user nothing.
        if (response.h()) {
            ((Activity) adapter.context).runOnUiThread(new GiftCardParseTask2(this, body));
        }
    }
}
