/*
 * Runnable that, when run, opens the network error screen through the helper returned by
 * MisDatosActivity.getConexion.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

public class MisDatosRefreshRunnable implements Runnable {
    public final MisDatosActivity activity;

    public MisDatosRefreshRunnable(MisDatosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MisDatosActivity.getConexion(activity).openNetworkErrorScreen();
    }
}
