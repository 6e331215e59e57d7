package app.listeners;

import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;

/**
 * Passes the server's email-check response body to the fragment on the UI thread.
 */
public class RegistroSuccessRunnable implements Runnable {
    public final RegistroRequestCallback owner;

    public final String message;

    @Override
    public void run() {
        RegistroPaso1Fragment.onEmailChecked(owner.fragment, message);
    }

    public RegistroSuccessRunnable(RegistroRequestCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
