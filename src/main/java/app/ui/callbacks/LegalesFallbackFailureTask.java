/*
 * Failure path for LegalesFallbackCallback, run on the UI thread. It shows the network-error
 * message through the conexion helper and then finishes the legal activity.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;

import app.helpers.AppUtils;

public class LegalesFallbackFailureTask implements Runnable {
    public final LegalesFallbackCallback owner;

    public LegalesFallbackFailureTask(LegalesFallbackCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED,owner.activity.conexion);
        owner.activity.finish();
    }
}
