/*
 * Runs on the UI thread when the second-step sign-up request fails at the transport level, and
 * shows the network error string through the fragment's showError.
 */
package app.listeners;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

public class Paso2NetworkErrorRunnable implements Runnable {
    public final Paso2RequestCallback owner;

    @Override
    public void run() {
        owner.fragment.showError(
                owner.fragment.getResources().getString(R.string.ERROR_DE_RED));
    }

    public Paso2NetworkErrorRunnable(Paso2RequestCallback owner) {
        this.owner = owner;
    }
}
