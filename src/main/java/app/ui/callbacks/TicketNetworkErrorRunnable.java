/*
 * Runs on the UI thread after TicketResponseCallback's request fails. It shows the ERROR_DE_RED
 * string through the helper from TicketActivity.getConnection.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.TicketActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class TicketNetworkErrorRunnable implements Runnable {
    public final TicketResponseCallback callback;

    public TicketNetworkErrorRunnable(TicketResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ClubHelper messageHelper = TicketActivity.getConnection(callback.activity);
        AppUtils.showStringResource(callback.activity, R.string.ERROR_DE_RED, messageHelper);
    }
}
