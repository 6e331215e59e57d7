/*
 * Runs on the UI thread with the body of a successful first-step response and hands it unchanged
 * to RegistroPaso1Fragment.onEmailChecked.
 */
package app.listeners;

import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;

public class RegistroSuccessRunnable implements Runnable {
    public final RegistroRequestCallback owner;

    public final String response;

    @Override
    public void run() {
        RegistroPaso1Fragment.onEmailChecked(owner.fragment, response);
    }

    public RegistroSuccessRunnable(RegistroRequestCallback owner, String response) {
        this.owner = owner;
        this.response = response;
    }
}
