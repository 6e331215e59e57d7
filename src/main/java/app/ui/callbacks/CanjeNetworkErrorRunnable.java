package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

/**
 * Shows the network error string for the redemption screen.
 */
public class CanjeNetworkErrorRunnable implements Runnable {

    public final CanjeResponseCallback callback;

    public CanjeNetworkErrorRunnable(CanjeResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ClubHelper messageHelper = CanjeDeBeneficioActivity.getMensajeHelper(callback.activity);
        AppUtils.showStringResource(callback.activity, R.string.ERROR_DE_RED, messageHelper);
    }
}
