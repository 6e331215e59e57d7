/*
 * Runs on the UI thread after MisDatosResponseCallback2 gets a successful response. It stores the
 * body under OBJETO_SOCIO, dismisses the progress dialog and shows a success message.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;

import com.mivatec.cec.ui.MisDatosActivity;

public class SaveSocioDataRunnable implements Runnable {
    public final MisDatosResponseCallback2 owner;
    public final String json;

    public SaveSocioDataRunnable(MisDatosResponseCallback2 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        SharedPreferences.Editor editor = MisDatosActivity.getPrefs(owner.activity).edit();
        // This is the same key that registration writes, so the saved member is overwritten with
        // the server's reply.
        editor.putString("OBJETO_SOCIO", json);
        editor.apply();
        MisDatosActivity.getProgressDialog(owner.activity).dismiss();
        MisDatosActivity.getConexion(owner.activity).showMessageDialog("Datos actualizados con éxito");
    }
}
