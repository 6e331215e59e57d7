package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

/**
 * Shows the branch-selection dialog as a fragment tagged "Sucursales".
 */
public class ReservaSucursalesClickListener implements View.OnClickListener {

    public final ReservaDeTurismoActivity activity;

    public ReservaSucursalesClickListener(ReservaDeTurismoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a.b.g.a.p fm = activity.e();
        a.b.g.a.f_2 reservaDialog = new ReservaDeTurismoActivity.ReservaDialog();
        reservaDialog.fa = false;
        reservaDialog.ga = true;
        a.b.g.a.C fragmentTransaction = fm.a();
        fragmentTransaction.a(reservaDialog, "Sucursales");
        // Commits the transaction; without this call the dialog never appears.
        fragmentTransaction.a();
    }
}
