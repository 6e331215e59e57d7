package app.ui.callbacks;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

import java.io.IOException;

/**
 * Callback for the reservation request; success and failure both continue on the UI thread.
 */
public class ReservaDeTurismoCallback implements f.f_2 {
    public final ReservaDeTurismoActivity activity;
    
    public ReservaDeTurismoCallback(ReservaDeTurismoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(f.e_2 call, f.I response) {
        // The body is read before the success check.
        String body = response.g.k(); // cuerpo de la respuesta como texto
        if (response.h()) { // respuesta exitosa
            activity.runOnUiThread(new ReservaResponseRunnable(this, body));
        }
    }
    
    @Override
    public void a(f.e_2 call, IOException error) {
        // Connection failures show the network-error alert.
        activity.runOnUiThread(new ReservaErrorRunnable(this));
    }
}
