/*
 * Runs on the UI thread after the legal text request fails. It shows the network-error message
 * through the activity's conexion helper and then closes the screen.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;

import app.helpers.AppUtils;

public class LegalesFailureTask implements Runnable {
    public final LegalesCallback owner;

    public LegalesFailureTask(LegalesCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED,owner.activity.conexion);
        owner.activity.finish();
    }
}
