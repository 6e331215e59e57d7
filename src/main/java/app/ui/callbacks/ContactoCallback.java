package app.ui.callbacks;

import com.mivatec.cec.ui.ContactoActivity;

import java.io.IOException;

/**
 * Callback del JSON de contacto; si la respuesta es exitosa, procesa el cuerpo
 * en el hilo de UI.
 */
public class ContactoCallback implements okhttp3.Callback {
    public final ContactoActivity activity;

    public ContactoCallback(ContactoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // The body is read before the success check, off the UI thread.
        String json = response.body().string(); // cuerpo de la respuesta como texto
        if (response.isSuccessful()) { // respuesta exitosa
            // Parsing touches views, so it is posted to the UI thread.
            this.activity.runOnUiThread(new ContactoParseRunnable(this, json));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException io)
    {
    }
}
