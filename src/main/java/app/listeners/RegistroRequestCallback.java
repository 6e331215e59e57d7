/*
 * OkHttp callback for the first registration step that moves every outcome onto the fragment's UI
 * thread. Transport failures post RegistroNetworkErrorRunnable, successful statuses post
 * RegistroSuccessRunnable with the body text, and other statuses post
 * RegistroGenericErrorRunnable.
 */
package app.listeners;

import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class RegistroRequestCallback implements Callback {
    public final RegistroPaso1Fragment fragment;

    public RegistroRequestCallback(RegistroPaso1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        fragment.getActivity().runOnUiThread(new RegistroNetworkErrorRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the body, so it is read once before branching, although only the
        // success path uses the text.
        String result = response.body().string();
        if (response.isSuccessful()) {
            fragment.getActivity().runOnUiThread(new RegistroSuccessRunnable(this, result));
        } else {
            fragment.getActivity().runOnUiThread(new RegistroGenericErrorRunnable(this));
        }
    }
}
