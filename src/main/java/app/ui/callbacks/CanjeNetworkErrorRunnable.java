package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

/**
 * Closes the wait dialog, enables the button again and shows the network error string for the
 * redemption screen.
 */
public class CanjeNetworkErrorRunnable implements Runnable {

    public final CanjeResponseCallback callback;

    public CanjeNetworkErrorRunnable(CanjeResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CanjeDeBeneficioActivity.getDialogoEspera(callback.activity).dismiss();
        callback.activity.mCanjear.setEnabled(true);
        ClubHelper messageHelper = CanjeDeBeneficioActivity.getMensajeHelper(callback.activity);
        AppUtils.showStringResource(callback.activity, R.string.ERROR_DE_RED, messageHelper);
    }
}
