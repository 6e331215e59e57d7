/*
 * Receives the booking HTTP response off the UI thread. A successful body goes to
 * ReservaResponseRunnable, while an error status or a network failure ends in ReservaErrorRunnable
 * on the UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

import java.io.IOException;

public class ReservaDeTurismoCallback implements okhttp3.Callback {
    public final ReservaDeTurismoActivity activity;
    
    public ReservaDeTurismoCallback(ReservaDeTurismoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String body = response.body().string(); // cuerpo de la respuesta como texto
        if (response.isSuccessful()) { // respuesta exitosa
            activity.runOnUiThread(new ReservaResponseRunnable(this, body));
        } else {
            // onFailure does not read its exception argument, so the null passed here is never
            // dereferenced.
            onFailure(call, null);
        }
    }
    
    @Override
    public void onFailure(okhttp3.Call call, IOException error) {
        activity.runOnUiThread(new ReservaErrorRunnable(this));
    }
}
