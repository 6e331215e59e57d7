/*
 * OkHttp callback for the MisCanjesActivity request: a successful body goes to MisCanjesLoadTask
 * on the UI thread, while transport failures and non-2xx replies post nothing.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisCanjesActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class MisCanjesCallback implements Callback {
    public final MisCanjesActivity activity;

    public MisCanjesCallback(MisCanjesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {}

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the body, so it is read once before the status test.
        String respuesta = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new MisCanjesLoadTask(this, respuesta));
        }
    }
}
