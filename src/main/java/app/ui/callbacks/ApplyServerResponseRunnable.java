/*
 * Runs on the UI thread with a successful response body from MainResponseCallback2. It parses the
 * slide URLs out of that body and adds them as slides to the owner's activity.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.Main2Activity;

import org.json.JSONException;

public class ApplyServerResponseRunnable implements Runnable {
    public final MainResponseCallback2 owner;
    public final String body;

    public ApplyServerResponseRunnable(MainResponseCallback2 owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            String[] urls = Main2Activity.parseSlideUrlsOf(owner.activity, body);
            // This line is reached only when parsing succeeded, so a JSONException means no slides
            // are added.
            Main2Activity.addSlidesTo(owner.activity, urls);
        } catch (JSONException e) {
            // Datos invalidos del servidor
        }
    }
}
