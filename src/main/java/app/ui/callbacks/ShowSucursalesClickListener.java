package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

public class ShowSucursalesClickListener implements View.OnClickListener {
    public final CanjePorPuntosActivity activity;

    public ShowSucursalesClickListener(CanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the branch picker dialog under the tag "Sucursales".
     */
    @Override
    public void onClick(View v) {
        // Se despliega la lista de sucursales
        a.b.g.a.p manager = activity.e();
        a.b.g.a.f_2 fragment = new CanjePorPuntosActivity.SucursalPickerDialog();

        // These two fields are set before the transaction is committed.
        fragment.fa = false;
        fragment.ga = true;

        a.b.g.a.C transaction = manager.a();
        transaction.a(fragment, "Sucursales");
        transaction.a();
    }
}
