/*
 * OkHttp callback for the second-step sign-up request that moves every outcome onto the fragment's
 * UI thread. Transport failures post Paso2NetworkErrorRunnable, successful statuses post
 * Paso2SuccessRunnable with the body text, and any other status posts Paso2GenericErrorRunnable.
 */
package app.listeners;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class Paso2RequestCallback implements Callback {
    public final RegistroPaso2Fragment fragment;

    public Paso2RequestCallback(RegistroPaso2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        fragment.getActivity().runOnUiThread(new Paso2NetworkErrorRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the body, so it is read once here before branching, although only the
        // success path uses the text.
        String result = response.body().string();
        if (response.isSuccessful()) {
            fragment.getActivity().runOnUiThread(new Paso2SuccessRunnable(this, result));
        } else {
            fragment.getActivity().runOnUiThread(new Paso2GenericErrorRunnable(this));
        }
    }
}
