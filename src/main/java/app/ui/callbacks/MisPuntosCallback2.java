/*
 * Receives the points-movements HTTP response off the UI thread. A successful body goes to
 * MisPuntosMovimientosRunnable and a network failure goes to MisPuntosErrorRunnable, both posted
 * to the UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisPuntosActivity;

import java.io.IOException;

public class MisPuntosCallback2 implements okhttp3.Callback {
    public final MisPuntosActivity activity;
    
    public MisPuntosCallback2(MisPuntosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String body = response.body().string(); // cuerpo de la respuesta como texto
        // A non-successful status posts neither the movements runnable nor the error runnable.
        if (response.isSuccessful()) { // respuesta exitosa
            activity.runOnUiThread(new MisPuntosMovimientosRunnable(this, body));
        }
    }
    
    @Override
    public void onFailure(okhttp3.Call call, IOException error) {
        activity.runOnUiThread(new MisPuntosErrorRunnable(this));
    }
}
