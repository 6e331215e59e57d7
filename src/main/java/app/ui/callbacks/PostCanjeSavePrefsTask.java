/*
 * Saves a JSON string as OBJETO_SOCIO in the app's private shared preferences file. The file is
 * named by the PREFS_FILE resource, and any earlier value under that key is replaced.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivatec.cec.R;

public class PostCanjeSavePrefsTask implements Runnable {
    public final PostCanjeCallback owner;
    public final String json;

    public PostCanjeSavePrefsTask(PostCanjeCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        SharedPreferences prefs = owner.activity.getSharedPreferences(owner.activity.getResources().getString(R.string.PREFS_FILE),Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("OBJETO_SOCIO", json);
        // apply writes asynchronously and reports no failure; commit would block and return the
        // result.
        editor.apply();
    }
}
