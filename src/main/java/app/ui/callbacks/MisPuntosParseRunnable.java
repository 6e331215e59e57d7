/*
 * Parses the points response into display text and sets that text on the points screen. On
 * JSONException, setPointsText is skipped, so the screen keeps the text it had.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisPuntosActivity;

import org.json.JSONException;

public class MisPuntosParseRunnable implements Runnable {
    public final MisPuntosCallback owner;
    public final String response;

    public MisPuntosParseRunnable(MisPuntosCallback owner, final String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override public void run() {
        try {
            // parsePoints returns the finished string, and setPointsText only shows it.
            String infoPuntos = MisPuntosActivity.parsePoints(owner.activity, response);
            MisPuntosActivity.setPointsText(owner.activity, infoPuntos);
        } catch (JSONException e) {
        }
    }
}
