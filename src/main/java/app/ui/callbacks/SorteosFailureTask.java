/*
 * Runs on the UI thread after the raffles request fails. It shows the network-error string
 * resource through the raffles activity's network helper.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MisSorteosActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class SorteosFailureTask implements Runnable {
    public final SorteosCallback2 owner;

    public SorteosFailureTask(SorteosCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClubHelper helper = MisSorteosActivity.getNetworkHelper(owner.activity);
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED, helper);
    }
}
