/*
 * OkHttp callback for the reservation request. A successful reply's body goes to
 * CanjeSuccessRunnable on the UI thread, and a network failure goes to CanjeNetworkErrorRunnable.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

import java.io.IOException;

public class CanjeResponseCallback implements okhttp3.Callback {

    public final CanjeDeBeneficioActivity activity;

    public CanjeResponseCallback(CanjeDeBeneficioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String respuestaServidor = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new CanjeSuccessRunnable(this, respuestaServidor));
        } else {
            // An error status reuses the failure path with a null exception, so it also ends in
            // CanjeNetworkErrorRunnable.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.runOnUiThread(new CanjeNetworkErrorRunnable(this));
    }
}
