/*
 * Holds a SesionesCallback and a response body. When run, it hands the body and the callback's
 * activity to MisSesionesActivity.onSesionesLoaded, and a JSONException from that call ends the
 * run.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisSesionesActivity;

public class MisSesionesResponseRunnable implements Runnable {
    public final SesionesCallback owner;
    public final String json;
    
    public MisSesionesResponseRunnable(SesionesCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }
    
    @Override
    public void run() {
        try {
            MisSesionesActivity.onSesionesLoaded(owner.activity, json);
        } catch (org.json.JSONException e) {
        }
    }
}
