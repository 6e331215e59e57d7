package app.listeners;

import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * Sends the result of the step-one email check back to the UI thread, where views may be touched.
 */
public class RegistroRequestCallback implements f_2 {
    public final RegistroPaso1Fragment fragment;

    public RegistroRequestCallback(RegistroPaso1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e_2 call, IOException ex) {
        fragment.e().runOnUiThread(new RegistroNetworkErrorRunnable(this));
    }

    @Override
    public void a(e_2 call, I response) {
        // The body is read once here, because it can only be consumed a single time.
        String result = response.g.k();
        if (response.h()) {
            fragment.e().runOnUiThread(new RegistroSuccessRunnable(this, result));
        } else {
            fragment.e().runOnUiThread(new RegistroGenericErrorRunnable(this));
        }
    }
}
