package app.ui.callbacks;

import com.mivatec.cec.ui.CanjeInformativoActivity;

import java.io.IOException;

public class CanjeInfoResponseCallback implements okhttp3.Callback {
    public final CanjeInformativoActivity activity;

    public CanjeInfoResponseCallback(CanjeInformativoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a response that passes isSuccessful() is processed. Other responses and failures leave the
     * screen unchanged.
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String body = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new CanjeInfoResponseRunnable(this, body));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
