/*
 * CatalogoCallback3 posts this to the UI thread. It passes the response body and the callback's
 * activity to CatalogoActivity.checkBandera, and a JSONException from that call ends the run.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoActivity;

public class CatalogoResponseRunnable implements Runnable {
    public final CatalogoCallback3 owner;
    public final String json;
    
    public CatalogoResponseRunnable(CatalogoCallback3 owner, String json) {
        this.owner = owner;
        this.json = json;
    }
    
    @Override
    public void run() {
        try {
            CatalogoActivity.checkBandera(owner.activity, json);
        } catch (org.json.JSONException e) {
        }
    }
}
