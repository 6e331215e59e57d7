/*
 * Shows the ERROR_DE_RED string through AppUtils, using the static PremioActivity.messageHelper
 * rather than a per-instance helper; PremioCallback posts it after a failed request.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.PremioActivity;

import app.helpers.AppUtils;

public class PremioNetworkErrorTask implements Runnable {
    public final PremioCallback owner;

    public PremioNetworkErrorTask(PremioCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED, PremioActivity.messageHelper);
    }
}
