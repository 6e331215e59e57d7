/*
 * Hands a movements response body to the points activity's loadMovimientos on whichever thread
 * runs it. A JSONException thrown there stops in this method and is not passed on.
 */
package app.ui.callbacks;

import org.json.JSONException;

public class MisPuntosMovimientosRunnable implements Runnable {
    public final MisPuntosCallback2 owner;
    public final String response;

    public MisPuntosMovimientosRunnable(MisPuntosCallback2 owner, final String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        try {
          owner.activity.loadMovimientos(response);
        } catch (JSONException e) {
        }
    }
}
