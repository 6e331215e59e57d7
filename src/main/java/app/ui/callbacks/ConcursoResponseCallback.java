package app.ui.callbacks;

import com.mivatec.cec.ui.ConcursoActivity;

import java.io.IOException;

/**
 * Receives the contest response and passes the body to the UI thread; a failed request is ignored
 * with no message.
 */
public class ConcursoResponseCallback implements f.f_2 {

    public final ConcursoActivity activity;

    public ConcursoResponseCallback(ConcursoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e_2 call, f.I response) throws IOException {
        // The body is read on the network thread, because the UI task only gets the string.
        String respuestaServidor = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new ConcursoResultTask(this, respuestaServidor));
        }
    }

    @Override
    public void a(f.e_2 call, IOException e) {
    }
}
