/*
 * OkHttp callback for the localidades request. A transport failure closes the activity's loading
 * dialog, shows a short error toast and prints the stack trace; a successful body goes to
 * LocalidadParseTask on the UI thread.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.mivatec.cec.ui.SeleccionLocalidadActivity;

import app.helpers.AppUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class LocalidadLoadCallback implements Callback {
    public final SeleccionLocalidadActivity activity;

    public LocalidadLoadCallback(SeleccionLocalidadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        activity.loadingDialog.dismiss();
        // this callback runs off the main thread, where a Toast cannot be shown
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast text is "Error " followed by the exception message, joined through the
                // AppUtils builder.
                Toast.makeText(activity, AppUtils.newBuilder("Error ").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
            }
        });
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status test because string() consumes it; a non-2xx reply
        // posts no task.
        String body = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new LocalidadParseTask(this, body));
        }
    }
}
