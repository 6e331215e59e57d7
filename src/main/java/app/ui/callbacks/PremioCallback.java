package app.ui.callbacks;

import com.mivatec.cec.ui.PremioActivity;

import f.Call;
import f.Callback;
import f.Response;

import java.io.IOException;

/**
 * Prize request callback; failures show a network error on the UI thread.
 */
public class PremioCallback implements Callback {
    public final PremioActivity activity;

    public PremioCallback(PremioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new PremioNetworkErrorTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is read but not used, and no success handling follows.
        String response1 = response.g.k();
    }
}
