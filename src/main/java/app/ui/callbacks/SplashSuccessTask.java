/*
 * Applies the settings in the splash reply to SplashActivity, then starts Main2Activity, all on
 * the UI thread.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.SplashActivity;

import org.json.JSONException;

public class SplashSuccessTask implements Runnable {
    public final SplashCallback owner;
    public final String json;

    public SplashSuccessTask(SplashCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // If applySettings throws JSONException, the exception is printed and Main2Activity is
            // not started, because the launch comes after this call.
            SplashActivity.applySettings(owner.activity, json);
            final Intent mainIntent = new Intent(owner.activity, Main2Activity.class);
            owner.activity.startActivity(mainIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
