/*
 * Parses the category response, fills the list and then dismisses the loading dialog.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RubroActivity;

import org.json.JSONException;

public class RubroLoadTask implements Runnable {
    public final RubroCallback owner;
    public final String json;

    public RubroLoadTask(RubroCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            owner.activity.parsePremios(json);
            owner.activity.populateList();
            // The dismissal is reached only if both steps succeed. A JSONException leaves the
            // loading dialog showing.
            owner.activity.loadingDialog.dismiss();
        } catch (JSONException ignored) {}
    }
}
