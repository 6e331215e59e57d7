/*
 * Click listener on Main2Activity that opens MisPuntosActivity, passing the member from
 * Main2Activity.getSocio as an extra.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MisPuntosActivity;

public class OpenMisPuntosClickListener implements View.OnClickListener {
    public final Main2Activity activity;

    public OpenMisPuntosClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mIntentMisPuntos = new Intent(activity, MisPuntosActivity.class);
        // The same OBJETO_SOCIO key is used by the MiPerfil and TarjetaDigital click listeners.
        mIntentMisPuntos.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
        activity.startActivity(mIntentMisPuntos);
    }
}
