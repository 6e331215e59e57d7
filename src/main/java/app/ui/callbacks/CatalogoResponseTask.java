/*
 * UI-thread step of the CatalogoInvitadoActivity load: it parses rubros from the reply body into
 * the activity, builds their views and then dismisses the progress dialog.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoInvitadoActivity;

import org.json.JSONException;

public class CatalogoResponseTask implements Runnable {
    public final CatalogoCallback2 owner;
    public final String body;

    public CatalogoResponseTask(CatalogoCallback2 owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        // The three calls run in this order; a JSONException from parsing skips the view building
        // and the dismiss.
        try {
            CatalogoInvitadoActivity.parseRubrosFrom(owner.activity, body);
            CatalogoInvitadoActivity.addRubroViews(owner.activity);
            CatalogoInvitadoActivity.getProgressDialog(owner.activity).dismiss();
        } catch (JSONException ignored) {}
    }
}
