/*
 * Toggles TarjetaDigitalActivity between two views on each click. Showing mLayoutDorso hides
 * mTarjeta and mLayoutDatos, and the other branch reverses this. The activity's dorso flag is set
 * to match. A long toast then tells the user to tap again for the other side.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.mivatec.cec.ui.TarjetaDigitalActivity;

public class TarjetaFlipClickListener implements View.OnClickListener {

    public final TarjetaDigitalActivity activity;

    public TarjetaFlipClickListener(TarjetaDigitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String msg;
        if (!TarjetaDigitalActivity.isDorsoVisible(activity)) {
            activity.mTarjeta.setVisibility(View.GONE);
            activity.mLayoutDatos.setVisibility(View.GONE);
            activity.mLayoutDorso.setVisibility(View.VISIBLE);
            // The flag must change together with the views, or the next click would take the wrong
            // branch.
            TarjetaDigitalActivity.setDorsoVisible(activity, true);
            msg = "Tocá la tarjeta para ver el frente";
        } else {
            activity.mTarjeta.setVisibility(View.VISIBLE);
            activity.mLayoutDatos.setVisibility(View.VISIBLE);
            activity.mLayoutDorso.setVisibility(View.GONE);
            TarjetaDigitalActivity.setDorsoVisible(activity, false);
            msg = "Tocá la tarjeta para ver el dorso";
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
