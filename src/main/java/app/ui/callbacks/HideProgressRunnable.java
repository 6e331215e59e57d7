/*
 * When run, opens the network error screen through the connection helper of the given data
 * activity, and nothing more.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

public class HideProgressRunnable implements Runnable {
    public final MisDatosActivity activity;

    public HideProgressRunnable(MisDatosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MisDatosActivity.getConexion(activity).openNetworkErrorScreen();
    }
}
