/*
 * Network callback for the catalogue request. A network failure shows the network-error dialog on
 * the UI thread. A successful response is read and passed to CatalogoLoadTask, which also runs on
 * the UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CatalogoActivity;

import java.io.IOException;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class CatalogoCallback implements Callback {
    public final CatalogoActivity activity;

    public CatalogoCallback(CatalogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Posted to the UI thread: the error dialog can't be built on the network thread.
        ClubHelper helper = CatalogoActivity.getSessionManager(activity);
        activity.runOnUiThread(() -> AppUtils.showStringResource(activity, R.string.ERROR_DE_RED,helper));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check, so it is consumed on both paths. Responses
        // with an error status are read and then dropped, with no UI change.
        String content = response.body().string();
        if (response.isSuccessful()) {
            activity.runOnUiThread(new CatalogoLoadTask(this,content));
        }
    }
}
