/*
 * Receives the catalog HTTP response off the UI thread. When the status is successful, it posts
 * the body text to the UI thread in a CatalogoResponseRunnable, which passes it on to
 * checkBandera.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoActivity;

import java.io.IOException;

public class CatalogoCallback3 implements okhttp3.Callback {
    public final CatalogoActivity activity;
    
    public CatalogoCallback3(CatalogoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String body = response.body().string(); // cuerpo de la respuesta como texto
        if (response.isSuccessful()) { // respuesta exitosa
            // Views may only be touched on the UI thread, so the step that uses the body is posted
            // there rather than run here.
            activity.runOnUiThread(new CatalogoResponseRunnable(this, body));
        }
    }
    
    @Override
    public void onFailure(okhttp3.Call call, IOException error) {
    }
}
