package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.SplashActivity;

public class LogoutDialogListener2 implements DialogInterface.OnClickListener {
    public final DrawerNavigationListener owner;

    public LogoutDialogListener2(DrawerNavigationListener owner) {
        this.owner = owner;
    }

    /**
     * Clears all saved preferences, the stored member included, then restarts the app from the
     * splash screen.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = Main2Activity.getPrefs(owner.activity).edit();
        editor.clear();
        editor.apply();

        // Se redirige la navegación a la actividad de splash, inicio de app
        Intent mainIntent = new Intent(owner.activity, SplashActivity.class);
        // The splash starts a new task in place of every screen of the logged-out session.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(mainIntent);
    }
}
