/*
 * Click listener on Main2Activity that opens MiPerfilActivity, passing the member from
 * Main2Activity.getSocio as an extra.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MiPerfilActivity;

public class OpenMiPerfilClickListener implements View.OnClickListener {
    public final Main2Activity activity;

    public OpenMiPerfilClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mIntentMiPerfil = new Intent(activity, MiPerfilActivity.class);
        // The same OBJETO_SOCIO key is used by the MisPuntos and TarjetaDigital click listeners.
        mIntentMiPerfil.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
        activity.startActivity(mIntentMiPerfil);
    }
}
