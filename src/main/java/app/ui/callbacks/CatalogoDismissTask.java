/*
 * Switches CatalogoInvitadoActivity to its network error view through the helper returned by the
 * activity's static getHelper accessor; only the activity reference is kept.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoInvitadoActivity;

/**
 * Runnable that calls openNetworkErrorScreen() on the catalogue screen's helper.
 */
public class CatalogoDismissTask implements Runnable {
    public final CatalogoInvitadoActivity activity;

    public CatalogoDismissTask(CatalogoInvitadoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CatalogoInvitadoActivity.getHelper(activity).openNetworkErrorScreen();
    }
}
