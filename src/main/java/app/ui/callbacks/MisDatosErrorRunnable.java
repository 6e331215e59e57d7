/*
 * Runs on the UI thread for MisDatosResponseCallback2. It closes the activity's progress dialog,
 * then shows the ERROR_DE_RED string through the helper returned by getConexion.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MisDatosActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class MisDatosErrorRunnable implements Runnable {

    public final MisDatosResponseCallback2 callback;

    public MisDatosErrorRunnable(MisDatosResponseCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        MisDatosActivity.getProgressDialog(callback.activity).dismiss();
        ClubHelper messageHelper = MisDatosActivity.getConexion(callback.activity);
        AppUtils.showStringResource(callback.activity, R.string.ERROR_DE_RED, messageHelper);
    }
}
