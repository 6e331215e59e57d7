package app.ui.callbacks;

import com.mivatec.cec.ui.MisServiciosActivity;

import java.io.IOException;

/**
 * Products request callback that posts a successful body to the UI thread.
 */
public class MisServiciosCallback implements f.f_2 {
    public final MisServiciosActivity activity;
    
    public MisServiciosCallback(MisServiciosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(f.e_2 call, f.I response) {
        String body = response.g.k(); // cuerpo de la respuesta como texto
        if (response.h()) { // respuesta exitosa
            activity.runOnUiThread(new MisServiciosResponseRunnable(this, body));
        }
    }
    
    /**
     * A connection failure leaves the list unchanged.
     */
    @Override
    public void a(f.e_2 call, IOException error) {
    }
}
