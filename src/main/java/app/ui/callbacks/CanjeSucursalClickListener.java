package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

/**
 * Opens the branch picker dialog so the user can pick a branch for the redemption.
 */
public class CanjeSucursalClickListener implements View.OnClickListener {
    public final CanjeDeBeneficioActivity activity;

    public CanjeSucursalClickListener(CanjeDeBeneficioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a.b.g.a.p fragmentManager = this.activity.e();
        a.b.g.a.f_2 picker = new CanjeDeBeneficioActivity.SucursalPickerDialog();
        // These flags are set on the picker before it is added, so they take effect when the
        // dialog shows.
        picker.fa = false;
        picker.ga = true;
        a.b.g.a.C transaction = fragmentManager.a();
        // The tag "Sucursales" identifies this dialog in the fragment manager.
        transaction.a(picker, "Sucursales");
        transaction.a();
    }
}
