/*
 * Click listener on Main2Activity that opens TarjetaDigitalActivity, attaching the member from
 * Main2Activity.getSocio as an extra.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

public class OpenTarjetaDigitalClickListener implements View.OnClickListener {
    public final Main2Activity activity;

    public OpenTarjetaDigitalClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mIntentTarjetaDigital = new Intent(activity, TarjetaDigitalActivity.class);
        // The same OBJETO_SOCIO key is used by the MiPerfil and MisPuntos click listeners.
        mIntentTarjetaDigital.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
        activity.startActivity(mIntentTarjetaDigital);
    }
}
