/*
 * Receives the services HTTP response off the UI thread and, when the status is successful, posts
 * the body text to the UI thread in a MisServiciosResponseRunnable.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisServiciosActivity;

import java.io.IOException;

public class MisServiciosCallback implements okhttp3.Callback {
    public final MisServiciosActivity activity;
    
    public MisServiciosCallback(MisServiciosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String body = response.body().string(); // cuerpo de la respuesta como texto
        // Unsuccessful statuses and network failures lead to no UI change from this callback.
        if (response.isSuccessful()) { // respuesta exitosa
            activity.runOnUiThread(new MisServiciosResponseRunnable(this, body));
        }
    }
    
    @Override
    public void onFailure(okhttp3.Call call, IOException error) {
    }
}
