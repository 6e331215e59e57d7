/*
 * Fills whichever canjes lists MisCanjesActivity has not loaded yet from one JSON reply, then
 * shows each list it filled.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisCanjesActivity;

import org.json.JSONException;

public class MisCanjesLoadTask implements Runnable {
    public final MisCanjesCallback owner;
    public final String json;

    public MisCanjesLoadTask(MisCanjesCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // A null list means not yet loaded; a loaded list is neither parsed again nor redrawn.
            if (MisCanjesActivity.getCanjesPendientes(owner.activity) == null) {
                MisCanjesActivity.accessParseCanjesPendientes(owner.activity, json);
                MisCanjesActivity.mostrarCanjesPendientes(owner.activity);
            }
            // When both were null, both blocks run on the same reply, pending first; a
            // JSONException in the pending block skips this one too.
            if (MisCanjesActivity.getCanjesCerrados(owner.activity) == null) {
                MisCanjesActivity.accessParseCanjesCerrados(owner.activity, json);
                MisCanjesActivity.mostrarCanjesCerrados(owner.activity);
            }
        } catch (JSONException ignored) {}
    }
}
