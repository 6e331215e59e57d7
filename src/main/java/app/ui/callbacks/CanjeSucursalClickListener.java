/*
 * On click, shows the activity's SucursalPickerDialog through the support fragment manager.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

public class CanjeSucursalClickListener implements View.OnClickListener {
    public final CanjeDeBeneficioActivity activity;

    public CanjeSucursalClickListener(CanjeDeBeneficioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        android.support.v4.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        android.support.v4.app.DialogFragment picker = new CanjeDeBeneficioActivity.SucursalPickerDialog();
        // The tag "Sucursales" lets the fragment manager find the shown picker by name.
        picker.show(fragmentManager, "Sucursales");
    }
}
