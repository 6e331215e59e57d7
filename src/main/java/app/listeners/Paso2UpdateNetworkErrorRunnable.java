/*
 * Runs on the UI thread when the request handled by Paso2UpdateRequestCallback fails at the
 * transport level, and shows the network error string via the fragment's showError.
 */
package app.listeners;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

public class Paso2UpdateNetworkErrorRunnable implements Runnable {
    public final Paso2UpdateRequestCallback owner;

    @Override
    public void run() {
        owner.fragment.showError(
                owner.fragment.getResources().getString(R.string.ERROR_DE_RED));
    }

    public Paso2UpdateNetworkErrorRunnable(Paso2UpdateRequestCallback owner) {
        this.owner = owner;
    }
}
