/*
 * OkHttp callback for the second step's update request. Transport failures post
 * Paso2UpdateNetworkErrorRunnable to the UI thread, successful statuses post
 * Paso2UpdateSuccessRunnable with the raw body, and other statuses post a lambda that shows the
 * generic error string.
 */
package app.listeners;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class Paso2UpdateRequestCallback implements Callback {
    public final RegistroPaso2Fragment fragment;

    public Paso2UpdateRequestCallback(RegistroPaso2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        fragment.getActivity().runOnUiThread(new Paso2UpdateNetworkErrorRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the body, so it is read once before branching even though only the
        // success path uses it.
        String result = response.body().string();
        // Failed responses show the generic error, as the sign-up request's callback does.
        if (response.isSuccessful()) {
            fragment.getActivity().runOnUiThread(new Paso2UpdateSuccessRunnable(this, result));
        } else {
            fragment.getActivity().runOnUiThread(() -> fragment.showError(fragment.getResources().getString(R.string.ERROR_GENERICO)));
        }
    }
}
