/*
 * OkHttp callback for the PostCanjePorPuntosActivity submission: failures post PostCanjeErrorTask,
 * and successful bodies go to PostCanjeSavePrefsTask, both on the UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.PostCanjePorPuntosActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class PostCanjeCallback implements Callback {
    public final PostCanjePorPuntosActivity activity;

    public PostCanjeCallback(PostCanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new PostCanjeErrorTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads and closes the body, so it is taken once before the status test; other
        // statuses post nothing.
        String respuesta = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new PostCanjeSavePrefsTask(this, respuesta));
        }
    }
}
