/*
 * Handles a tap on the redeem button. If a branch name is present, it shows a non-cancelable wait
 * dialog, disables the button and sends a reservation JSON built from the member, the prize and
 * the branch. With an empty branch field it only shows the branch-not-selected message. On a
 * network failure, CanjeNetworkErrorRunnable2 closes the dialog and turns the button back on.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CanjePorPuntosActivity;

import org.json.JSONException;

import app.helpers.AppUtils;

public class CanjeClickListener implements View.OnClickListener {
    public final CanjePorPuntosActivity activity;

    public CanjeClickListener(CanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // sucursalEditText is a static field of the activity and holds the chosen branch's name as
        // text.
        if(!CanjePorPuntosActivity.sucursalEditText.getText().toString().isEmpty()) {
            CanjePorPuntosActivity.setDialogoEspera(activity, new ProgressDialog(activity, R.style.AppTheme_Dark_Dialog));
            CanjePorPuntosActivity.getDialogoEspera(activity).setIndeterminate(true);
            CanjePorPuntosActivity.getDialogoEspera(activity).setCancelable(false);
            CanjePorPuntosActivity.getDialogoEspera(activity).setMessage("Esperá un momento mientras realizamos tu reserva...");
            CanjePorPuntosActivity.getDialogoEspera(activity).show();
            // Disabling the button stops a second tap from sending another reservation while this
            // one is pending.
            activity.mCanjear.setEnabled(false);

            try {
                // idSucursalPorNombre turns the branch name into an id by looking it up in the
                // static sucursales list. The member id, prize id and points become strings
                // through concatenation.
                String body = CanjePorPuntosActivity.construirJsonReserva(activity, 22, "" + CanjePorPuntosActivity.getSocio(activity).memberId, "" + CanjePorPuntosActivity.getPremio(activity).id, CanjePorPuntosActivity.idSucursalPorNombre(activity, CanjePorPuntosActivity.sucursalEditText.getText().toString(), CanjePorPuntosActivity.sucursales), "Reserva desde Android", "" + CanjePorPuntosActivity.getPremio(activity).points, 0);
                CanjePorPuntosActivity.enviarReserva(activity, body);
            } catch (JSONException e) {
            }
        }else {
            AppUtils.showStringResource(activity, R.string.ERROR_SUCURSAL_NO_SELECCIONADA, CanjePorPuntosActivity.getMensajeHelper(activity));
        }
    }
}
