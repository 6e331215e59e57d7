package app.listeners;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * Sends the member update response back to the UI thread.
 */
public class Paso2UpdateRequestCallback implements f_2 {
    public final RegistroPaso2Fragment fragment;

    public Paso2UpdateRequestCallback(RegistroPaso2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e_2 call, IOException ex) {
        fragment.e().runOnUiThread(new Paso2UpdateNetworkErrorRunnable(this));
    }

    @Override
    public void a(e_2 call, I response) {
        String result = response.g.k();
        // Failed responses post nothing, so the user sees no error for them.
        if (response.h()) {
            fragment.e().runOnUiThread(new Paso2UpdateSuccessRunnable(this, result));
        }
    }
}
