/*
 * OkHttp callback for RegistraTuVisitaActivity's request. Only a successful reply reaches the UI:
 * its body goes to RegistraVisitaSuccessRunnable on the UI thread, which parses the branches and
 * sets up the visit button.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RegistraTuVisitaActivity;

import java.io.IOException;

/**
 * Callback para la respuesta de RegistraTuVisitaActivity.
 */
public class RegistraVisitaCallback implements okhttp3.Callback {

    public final RegistraTuVisitaActivity activity;

    public RegistraVisitaCallback(RegistraTuVisitaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String infoServer = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new RegistraVisitaSuccessRunnable(this, infoServer));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
    }
}
