package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CanjePorPuntosActivity;

import app.helpers.AppUtils;

/**
 * Closes the wait dialog, enables the button again and shows the network error message on the
 * redemption screen; meant to run on the UI thread.
 */
public class CanjeNetworkErrorRunnable2 implements Runnable {

    public final CanjeCallback callback;

    public CanjeNetworkErrorRunnable2(CanjeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run()  {
        CanjePorPuntosActivity.getDialogoEspera(callback.activity).dismiss();
        callback.activity.mCanjear.setEnabled(true);
        AppUtils.showStringResource(callback.activity, R.string.ERROR_DE_RED, CanjePorPuntosActivity.getMensajeHelper(callback.activity));
    }
}
