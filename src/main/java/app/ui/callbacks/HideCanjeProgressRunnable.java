/*
 * When run, opens the network error screen through the message helper of the given activity, and
 * does nothing else, such as hiding a progress view.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CanjeInformativoActivity;

public class HideCanjeProgressRunnable implements Runnable {
    public final CanjeInformativoActivity activity;

    public HideCanjeProgressRunnable(CanjeInformativoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CanjeInformativoActivity.getMensajeHelper(activity).openNetworkErrorScreen();
    }
}
