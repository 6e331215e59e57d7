package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoInvitadoActivity;

import f.Call;
import f.Callback;
import f.Response;

import java.io.IOException;

/**
 * Receives the guest catalogue response; failure and success are both handed to the UI thread.
 */
public class CatalogoCallback2 implements Callback {
    public final CatalogoInvitadoActivity activity;

    public CatalogoCallback2(CatalogoInvitadoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new CatalogoErrorTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) {
        String body = response.g.k();
        // A non-success status posts nothing, so the progress dialog stays open.
        if (response.h()) {
            activity.runOnUiThread(new CatalogoResponseTask(this, body));
        }
    }
}
