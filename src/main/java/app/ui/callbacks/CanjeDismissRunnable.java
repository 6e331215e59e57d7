/*
 * Runnable that asks the message helper from CanjeDeBeneficioActivity.getMensajeHelper to open the
 * network error screen when it runs.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

public class CanjeDismissRunnable implements Runnable {
    public final CanjeDeBeneficioActivity activity;

    public CanjeDismissRunnable(CanjeDeBeneficioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CanjeDeBeneficioActivity.getMensajeHelper(activity).openNetworkErrorScreen();
    }
}
