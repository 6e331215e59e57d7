package app.listeners;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * Sends the result of the signup request back to the UI thread.
 */
public class Paso2RequestCallback implements f_2 {
    public final RegistroPaso2Fragment fragment;

    public Paso2RequestCallback(RegistroPaso2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e_2 call, IOException ex) {
        fragment.e().runOnUiThread(new Paso2NetworkErrorRunnable(this));
    }

    @Override
    public void a(e_2 call, I response) {
        // The body is read once here, because it can only be consumed a single time.
        String result = response.g.k();
        if (response.h()) {
            fragment.e().runOnUiThread(new Paso2SuccessRunnable(this, result));
        } else {
            fragment.e().runOnUiThread(new Paso2GenericErrorRunnable(this));
        }
    }
}
