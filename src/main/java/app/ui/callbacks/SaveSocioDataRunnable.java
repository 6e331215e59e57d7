package app.ui.callbacks;

import android.content.SharedPreferences;

import com.mivatec.cec.ui.MisDatosActivity;

public class SaveSocioDataRunnable implements Runnable {
    public final MisDatosResponseCallback2 owner;
    public final String s;

    public SaveSocioDataRunnable(MisDatosResponseCallback2 owner, String s) {
        this.owner = owner;
        this.s = s;
    }

    /**
     * Stores the returned member JSON, then closes the progress dialog and confirms the update.
     */
    @Override
    public void run() {
        SharedPreferences.Editor editor = MisDatosActivity.getPrefs(owner.activity).edit();
        editor.putString("OBJETO_SOCIO", s);
        // apply() writes to disk in the background, so the message can appear before the write
        // finishes.
        editor.apply();
        MisDatosActivity.getProgressDialog(owner.activity).dismiss();
        MisDatosActivity.getConexion(owner.activity).showMessageDialog("Datos actualizados con éxito");
    }
}
