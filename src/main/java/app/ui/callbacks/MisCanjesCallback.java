package app.ui.callbacks;

import com.mivatec.cec.ui.MisCanjesActivity;

import f.Call;
import f.Callback;
import f.Response;

import java.io.IOException;

/**
 * Loads redemptions; failures are ignored without notice.
 */
public class MisCanjesCallback implements Callback {
    public final MisCanjesActivity activity;

    public MisCanjesCallback(MisCanjesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {}

    @Override
    public void onResponse(Call call, Response response) {
        String respuesta = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new MisCanjesLoadTask(this, respuesta));
        }
    }
}
