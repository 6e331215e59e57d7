/*
 * Callback that ignores both the failure and the response of the call it is attached to. The
 * activity passed to the constructor is not kept.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class RegistroNoopCallback implements Callback {
    public RegistroNoopCallback(RegistroActivity activity) {}

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }
}
