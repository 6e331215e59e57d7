package app.ui.callbacks;

import com.mivatec.cec.ui.PostCanjePorPuntosActivity;

import f.Call;
import f.Callback;
import f.Response;

import java.io.IOException;

/**
 * Receives the result of the points-redemption post; both outcomes are handed to the UI thread
 * because this callback runs off it.
 */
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
    public void onResponse(Call call, Response response) {
        // The body is read before the success check, so it is consumed even when the status is not
        // a success.
        String respuesta = response.g.k();
        // A non-success status posts nothing, so the user sees no error in that case.
        if (response.h()) {
            activity.runOnUiThread(new PostCanjeSavePrefsTask(this, respuesta));
        }
    }
}
