/*
 * Shows the network-error string resource for the guest catalogue. It uses the helper taken from
 * that activity, which it reaches through the CatalogoCallback2 it was built with.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CatalogoInvitadoActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class InvitadoErrorTask implements Runnable {
    public final CatalogoCallback2 owner;

    public InvitadoErrorTask(CatalogoCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClubHelper helper = CatalogoInvitadoActivity.getHelper(owner.activity);
        AppUtils.showStringResource(owner.activity,R.string.ERROR_DE_RED,helper);
    }
}
