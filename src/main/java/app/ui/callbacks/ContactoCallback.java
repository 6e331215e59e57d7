package app.ui.callbacks;

import com.mivatec.cec.ui.ContactoActivity;

import java.io.IOException;

/**
 * Callback del JSON de contacto; si la respuesta es exitosa, procesa el cuerpo
 * en el hilo de UI.
 */
public class ContactoCallback implements f.f_2 {
    public final ContactoActivity activity;

    public ContactoCallback(ContactoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e_2 call, f.I response) {
        // The body is read before the success check, off the UI thread.
        String json = response.g.k(); // cuerpo de la respuesta como texto
        if (response.h()) { // respuesta exitosa
            // Parsing touches views, so it is posted to the UI thread.
            this.activity.runOnUiThread(new ContactoParseRunnable(this, json));
        }
    }

    @Override
    public void a(f.e_2 call, IOException io)
    {
    }
}
