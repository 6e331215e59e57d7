package app.ui.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Callback for the visit sent to the server: a visit already registered at the branch shows the
 * duplicate message; any other answer shows the server's message.
 */
public class RegistraVisitaResultCallback implements okhttp3.Callback {
    public final RegistraVisitaClickListener listener;

    public RegistraVisitaResultCallback(RegistraVisitaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // The body is read on the network thread before the status check. OkHttp lets a body be
        // read only once.
        final String respuesta = response.body().string();
        // A non-success status shows nothing to the user.
        if (response.isSuccessful()) {
            // Parsing and showing the result both run on the UI thread.
            listener.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A reply that is not JSON, or that lacks estado or mensaje, ends in the empty
                    // catch and shows nothing.
                    try {
                        JSONObject json = new JSONObject(respuesta);
                        // estado 0: the member already registered a visit at this branch
                        if (json.getInt("estado") == 0) new RegistraVisitaDuplicateRunnable(listener).run();
                        else listener.activity.mostrarResultado(json.getString("mensaje"));
                    } catch (JSONException e) {
                    }
                }
            });
        }
    }

    /**
     * As for the branches request, a failed request gives no feedback to the user.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
    }
}
