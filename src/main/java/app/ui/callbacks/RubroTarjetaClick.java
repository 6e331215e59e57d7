/*
 * Click handler on the category screen that opens the digital card screen. It passes the
 * activity's current socio object under the OBJETO_SOCIO key.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.RubroActivity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

public class RubroTarjetaClick implements View.OnClickListener {
    public final RubroActivity activity;

    public RubroTarjetaClick(RubroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent tarjeta = new Intent(activity, TarjetaDigitalActivity.class);
        tarjeta.putExtra("OBJETO_SOCIO", activity.socio);
        activity.startActivity(tarjeta);
    }
}
