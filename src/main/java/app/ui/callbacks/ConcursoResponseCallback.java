/*
 * OkHttp callback for ConcursoActivity's request. Only a successful reply reaches the UI: its body
 * is passed to ConcursoResultTask, which runs on the activity's UI thread through runOnUiThread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.ConcursoActivity;

import java.io.IOException;

public class ConcursoResponseCallback implements okhttp3.Callback {

    public final ConcursoActivity activity;

    public ConcursoResponseCallback(ConcursoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String respuestaServidor = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new ConcursoResultTask(this, respuestaServidor));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
    }
}
