/*
 * Shows the branch picker dialog over the points redeem activity when clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

public class ShowSucursalesClickListener implements View.OnClickListener {
    public final CanjePorPuntosActivity activity;

    public ShowSucursalesClickListener(CanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Se despliega la lista de sucursales
        android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
        // A new picker fragment is created on each click and shown under the tag Sucursales
        // through the support fragment manager.
        android.support.v4.app.DialogFragment fragment = new CanjePorPuntosActivity.SucursalPickerDialog();

        fragment.show(manager, "Sucursales");
    }
}
