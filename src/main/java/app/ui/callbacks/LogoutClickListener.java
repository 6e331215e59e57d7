/*
 * Logs out from MiPerfilActivity by wiping every entry in the activity's preferences and then
 * starting SplashActivity.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mivatec.cec.ui.MiPerfilActivity;
import com.mivatec.cec.ui.SplashActivity;

public class LogoutClickListener implements View.OnClickListener {
    public final MiPerfilActivity activity;

    public LogoutClickListener(MiPerfilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = MiPerfilActivity.getPrefs(activity).edit();
        // clear() drops every key in this preferences file; apply() updates memory at once and
        // writes to disk asynchronously, so later reads already see the empty state.
        editor.clear();
        editor.apply();
        Intent intent = new Intent(activity, SplashActivity.class);
        // The splash starts a new task in place of every screen of the logged-out session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
