/*
 * Shows the network error string through the points screen's session manager. The activity is read
 * from the public activity field of the MisPuntosCallback2 it was built with.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MisPuntosActivity;

import app.helpers.AppUtils;

public class MisPuntosErrorRunnable implements Runnable {
    public final MisPuntosCallback2 callback;

    public MisPuntosErrorRunnable(final MisPuntosCallback2 callback) {
        this.callback = callback;
    }

    @Override public void run() {
        AppUtils.showStringResource(callback.activity, R.string.ERROR_DE_RED, MisPuntosActivity.getSessionManager(callback.activity));
    }
}
