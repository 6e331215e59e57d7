package app.ui.callbacks;

import com.mivatec.cec.ui.Main2Activity;

import org.json.JSONException;

/**
 * Runs on the UI thread and turns the server body into slide URLs, then adds them to the main
 * screen.
 */
public class ApplyServerResponseRunnable implements Runnable {
    public final MainResponseCallback2 owner;
    public final String s;

    public ApplyServerResponseRunnable(MainResponseCallback2 owner, String s) {
        this.owner = owner;
        this.s = s;
    }

    @Override
    public void run() {
        try {
            String[] urls = Main2Activity.parseSlideUrlsOf(owner.activity, s);
            Main2Activity.addSlidesTo(owner.activity, urls);
        } catch (JSONException e) {
            // Datos invalidos del servidor
        }
    }
}
