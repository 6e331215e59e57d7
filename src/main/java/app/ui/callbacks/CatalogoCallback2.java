/*
 * OkHttp callback for the CatalogoInvitadoActivity request. It reads each response on the network
 * thread and hands follow-up work to Runnables run on that activity's UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoInvitadoActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class CatalogoCallback2 implements Callback {
    public final CatalogoInvitadoActivity activity;

    public CatalogoCallback2(CatalogoInvitadoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new InvitadoErrorTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and closes it, so it is read once, before the status test;
        // a non-2xx reply posts no task.
        String body = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new CatalogoResponseTask(this, body));
        }
    }
}
