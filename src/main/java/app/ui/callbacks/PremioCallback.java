/*
 * OkHttp callback for a PremioActivity request: a transport failure shows the network error
 * through PremioNetworkErrorTask, while any response is only read.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.PremioActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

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
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the body fully and closes it, which releases the connection.
        response.body().string();
    }
}
