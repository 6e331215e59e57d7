/*
 * Click handler for the reservation button. When a branch name has been typed, it shows a wait
 * dialog that cannot be cancelled and disables the redeem button. It then builds the reservation
 * JSON from the member, the prize and the branch id, and passes it to enviarReserva. With the
 * branch field empty, it only shows the ERROR_SUCURSAL_NO_SELECCIONADA string.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import org.json.JSONException;

public class CanjeReservaClickListener implements View.OnClickListener {

    public final CanjeDeBeneficioActivity activity;

    public CanjeReservaClickListener(CanjeDeBeneficioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The check only tests that the shared static text field is non-empty; the name is matched
        // to an id later.
        if (!CanjeDeBeneficioActivity.sucursalEditText.getText().toString().isEmpty()) {
            // Each click creates and stores a new dialog on the activity, which
            // CanjeNetworkErrorRunnable later dismisses.
            CanjeDeBeneficioActivity.setDialogoEspera(activity, new ProgressDialog(activity, R.style.AppTheme_Dark_Dialog));
            CanjeDeBeneficioActivity.getDialogoEspera(activity).setIndeterminate(true);
            CanjeDeBeneficioActivity.getDialogoEspera(activity).setCancelable(false);
            CanjeDeBeneficioActivity.getDialogoEspera(activity).setMessage("Esperá un momento mientras realizamos tu reserva...");
            CanjeDeBeneficioActivity.getDialogoEspera(activity).show();

            // The button stays disabled while the request runs; the network error path enables it
            // again.
            activity.mCanjear.setEnabled(false);

            try {
                // The branch id comes from looking up the typed name in the activity's sucursales
                // list. Ids and points are turned into strings before building.
                String reservaParaEnviar = CanjeDeBeneficioActivity.construirJsonReserva(
                        activity,
                        22,
                        CanjeDeBeneficioActivity.getSocio(activity).memberId + "",
                        CanjeDeBeneficioActivity.getPremio(activity).id + "",
                        CanjeDeBeneficioActivity.idSucursalPorNombre(activity, CanjeDeBeneficioActivity.sucursalEditText.getText().toString(), CanjeDeBeneficioActivity.sucursales),
                        "Reserva desde Android",
                        CanjeDeBeneficioActivity.getPremio(activity).points + "",
                        0.0f
                );
                CanjeDeBeneficioActivity.enviarReserva(activity, reservaParaEnviar);
            } catch (JSONException e) {

            }
        } else {
            // Nothing is sent and the button stays enabled in this branch.
            ClubHelper messageHelper = CanjeDeBeneficioActivity.getMensajeHelper(activity);
            AppUtils.showStringResource(activity, R.string.ERROR_SUCURSAL_NO_SELECCIONADA, messageHelper);
        }
    }
}
