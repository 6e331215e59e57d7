/*
 * Runs on the UI thread with the contact-availability response. It parses the status, dismisses
 * the progress dialog, and then either opens the contact screen or shows a message that no contact
 * form is enabled.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.mivatec.cec.ui.MainActivity;

import org.json.JSONException;

public class MainContactTask implements Runnable {
    public final MainCallback2 owner;
    public final String json;

    public MainContactTask(MainCallback2 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            int estado = MainActivity.callParseStatus(owner.activity,json);
            // This runs only after parsing succeeds. A JSONException skips the dismissal, and the
            // progress dialog stays visible.
            MainActivity.progressDialogOf(owner.activity).dismiss();
            // Only a status of 1 opens the contact screen; any other value, such as 0, shows the
            // message.
            if (estado == 1) {
                // Index 6 of the menu items holds the contact intent; this must stay in sync with
                // the menu array.
                Intent contactIntent = MainActivity.menuItemsOf(owner.activity)[6].intent;
                owner.activity.startActivity(contactIntent);
            }
            else {
                MainActivity.networkHelperOf(owner.activity).showMessageDialog("No hay formulario de contacto habilitado en este momento.");
            }
        } catch (JSONException ignored) {}
    }
}
