package app.ui.callbacks;

import com.mivatec.cec.ui.MisPuntosActivity;

import java.io.IOException;

/**
 * Callback for the points request, posting either the parsed body or a network error to the UI.
 */
public class MisPuntosCallback2 implements f.f_2 {
    public final MisPuntosActivity activity;
    
    public MisPuntosCallback2(MisPuntosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(f.e_2 call, f.I response) {
        String body = response.g.k(); // cuerpo de la respuesta como texto
        if (response.h()) { // respuesta exitosa
            // The body is handed to the UI thread because the parse updates views.
            activity.runOnUiThread(new MisPuntosParseRunnable(this, body));
        }
    }
    
    @Override
    public void a(f.e_2 call, IOException error) {
        // Network failures show an error on the UI thread.
        activity.runOnUiThread(new MisPuntosErrorRunnable(this));
    }
}
