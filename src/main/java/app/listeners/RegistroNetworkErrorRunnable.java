/*
 * Runs on the UI thread when the first-step request fails at the transport level. It shows the
 * network error string through the fragment's session dialog and hides the progress indicator
 * shown at submit.
 */
package app.listeners;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;

public class RegistroNetworkErrorRunnable implements Runnable {
    public final RegistroRequestCallback owner;

    @Override
    public void run() {
        RegistroPaso1Fragment.getSession(owner.fragment)
                .showMessageDialog(owner.fragment.getResources().getString(R.string.ERROR_DE_RED));
        owner.fragment.mProgress.hide();
    }

    public RegistroNetworkErrorRunnable(RegistroRequestCallback owner) {
        this.owner = owner;
    }
}
