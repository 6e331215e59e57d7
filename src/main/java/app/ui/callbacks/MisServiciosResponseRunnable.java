/*
 * Runs on the UI thread with the services response. onProductosLoaded receives the body for the
 * activity, and then refreshList updates the list.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisServiciosActivity;

public class MisServiciosResponseRunnable implements Runnable {
    public final MisServiciosCallback owner;
    public final String json;
    
    public MisServiciosResponseRunnable(MisServiciosCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }
    
    @Override
    public void run() {
        // If onProductosLoaded throws JSONException, refreshList is skipped for this response.
        try {
            MisServiciosActivity.onProductosLoaded(owner.activity, json);
            MisServiciosActivity.refreshList(owner.activity);
        } catch (org.json.JSONException e) {
        }
    }
}
