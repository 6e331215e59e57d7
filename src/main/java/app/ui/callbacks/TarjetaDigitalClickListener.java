/*
 * Click handler on CercaMioActivity that opens TarjetaDigitalActivity with the socio from
 * CercaMioActivity.getSocio under the DATOS_SOCIO extra.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.CercaMioActivity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

public class TarjetaDigitalClickListener implements View.OnClickListener {
    public final CercaMioActivity activity;

    public TarjetaDigitalClickListener(CercaMioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TarjetaDigitalActivity.class);
        // The socio is read at click time, so the card screen receives whatever object the
        // activity holds at that moment.
        intent.putExtra("DATOS_SOCIO", CercaMioActivity.getSocio(activity));
        activity.startActivity(intent);
    }
}
