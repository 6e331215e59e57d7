/*
 * Stores the member JSON from RegistroCallback under OBJETO_SOCIO in the activity's preferences.
 * It parses that JSON into the activity's socio field, shows success, and then opens the catalog.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;

import com.mivatec.cec.ui.RegistroActivity;

import app.club.util.ClubHelper;

public class SaveRegistroSocioRunnable implements Runnable {
    public final RegistroCallback owner;
    public final String json;

    public SaveRegistroSocioRunnable(RegistroCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // Guardar datos
        SharedPreferences.Editor prefEditor = RegistroActivity.accessPreferences(owner.activity).edit();
        prefEditor.putString("OBJETO_SOCIO", json);
        // apply() saves in the background; socio is parsed from the same JSON string, not read
        // back from preferences.
        prefEditor.apply();
        owner.activity.socio = ClubHelper.parseMember(json);
        owner.activity.showSuccess();

        RegistroActivity.accessOpenCatalogo(owner.activity);
    }
}
