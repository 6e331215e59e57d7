/*
 * Opens the branch picker as a support DialogFragment tagged Sucursales through the activity's
 * support fragment manager. Each tap creates and shows a new fragment instance.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

public class ReservaSucursalesClickListener implements View.OnClickListener {

    public final ReservaDeTurismoActivity activity;

    public ReservaSucursalesClickListener(ReservaDeTurismoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        android.support.v4.app.FragmentManager fm = activity.getSupportFragmentManager();
        android.support.v4.app.DialogFragment reservaDialog = new ReservaDeTurismoActivity.SucursalDialogFragment();
        reservaDialog.show(fm, "Sucursales");
    }
}
