/*
 * OkHttp callback for TicketActivity's request. A successful body goes to TicketSuccessRunnable,
 * and a network failure goes to TicketNetworkErrorRunnable. Both run on the activity's UI thread
 * through runOnUiThread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.TicketActivity;

import java.io.IOException;

public class TicketResponseCallback implements okhttp3.Callback {

    public final TicketActivity activity;

    public TicketResponseCallback(TicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String infoServer = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new TicketSuccessRunnable(this, infoServer));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.runOnUiThread(new TicketNetworkErrorRunnable(this));
    }
}
