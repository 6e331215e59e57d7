/*
 * Runs on the UI thread after a non-successful second-step sign-up response and shows the generic
 * error string through the fragment's showError.
 */
package app.listeners;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

public class Paso2GenericErrorRunnable implements Runnable {
    public final Paso2RequestCallback owner;

    @Override
    public void run() {
        owner.fragment.showError(
                owner.fragment.getResources().getString(R.string.ERROR_GENERICO));
    }

    public Paso2GenericErrorRunnable(Paso2RequestCallback owner) {
        this.owner = owner;
    }
}
