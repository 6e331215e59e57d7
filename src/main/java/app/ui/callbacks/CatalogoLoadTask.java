/*
 * Runs on the UI thread with a successful catalogue body. It parses the body into the activity's
 * categories and then fills the catalogue view.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoActivity;

import org.json.JSONException;

public class CatalogoLoadTask implements Runnable {
    public final CatalogoCallback owner;
    public final String json;

    public CatalogoLoadTask(CatalogoCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            CatalogoActivity.parseRubrosFrom(owner.activity, json);
            CatalogoActivity.populateCatalogo(owner.activity);
        } catch (JSONException ignored) {}
    }
}
