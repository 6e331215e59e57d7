/*
 * Runs on the UI thread after a non-successful first-step response. It shows the generic error
 * string in the fragment session's message dialog and hides the progress indicator that
 * RegistroSubmitListener shows before sending.
 */
package app.listeners;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;

public class RegistroGenericErrorRunnable implements Runnable {
    public final RegistroRequestCallback owner;

    @Override
    public void run() {
        RegistroPaso1Fragment.getSession(owner.fragment)
                .showMessageDialog(owner.fragment.getResources().getString(R.string.ERROR_GENERICO));
        owner.fragment.mProgress.hide();
    }

    public RegistroGenericErrorRunnable(RegistroRequestCallback owner) {
        this.owner = owner;
    }
}
