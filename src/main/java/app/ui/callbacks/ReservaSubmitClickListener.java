/*
 * On tap, checks that both date fields, the email, the phone and the branch field are filled. It
 * then shows a non-cancelable wait dialog, disables the button and sends a reservation body built
 * from the member, the prize, the branch and the typed fields. If any field is empty, it shows the
 * empty-field error instead. The date and branch fields are static on the activity, while email
 * and phone are instance fields.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.ReservaDeTurismoActivity;

import org.json.JSONException;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class ReservaSubmitClickListener implements View.OnClickListener {
    public final ReservaDeTurismoActivity activity;

    public ReservaSubmitClickListener(ReservaDeTurismoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All five fields go to ClubHelper in one array, so a single check covers them together.
        if (ClubHelper.areFieldsFilled(new EditText[]{ReservaDeTurismoActivity.fechaDesdeEditText, ReservaDeTurismoActivity.fechaHastaEditText, activity.mEmail, activity.mTelefono, ReservaDeTurismoActivity.sucursalEditText})) {
            ReservaDeTurismoActivity.accessSetProgressDialog(activity, new ProgressDialog(activity, R.style.AppTheme_Dark_Dialog));
            ReservaDeTurismoActivity.accessProgressDialog(activity).setIndeterminate(true);
            ReservaDeTurismoActivity.accessProgressDialog(activity).setCancelable(false);
            ReservaDeTurismoActivity.accessProgressDialog(activity).setMessage("Esperá un momento mientras realizamos tu reserva...");
            ReservaDeTurismoActivity.accessProgressDialog(activity).show();
            // Disabled so a second tap cannot send another reservation while this one is pending.
            // Nothing in this listener turns it back on.
            activity.mCanjear.setEnabled(false);

            try {
                // accessFindSucursalId maps the branch name to an id using the static sucursales
                // list. The member id, prize id and points become strings by concatenation, and
                // the dates, phone and email are passed exactly as typed.
                String body = ReservaDeTurismoActivity.accessBuildCanjeBody(activity, 22, "" + ReservaDeTurismoActivity.accessSocio(activity).memberId, "" + ReservaDeTurismoActivity.accessPremio(activity).id, ReservaDeTurismoActivity.accessFindSucursalId(activity, ReservaDeTurismoActivity.sucursalEditText.getText().toString(), ReservaDeTurismoActivity.sucursales), "Reserva desde Android", "" + ReservaDeTurismoActivity.accessPremio(activity).points, 0, ReservaDeTurismoActivity.fechaDesdeEditText.getText().toString(), ReservaDeTurismoActivity.fechaHastaEditText.getText().toString(), activity.mTelefono.getText().toString(), activity.mEmail.getText().toString());
                ReservaDeTurismoActivity.accessSendCanjeRequest(activity, body);
            } catch (JSONException e) {
            }
        } else {
            AppUtils.showStringResource(activity, R.string.ERROR_CAMPO_VACIO, ReservaDeTurismoActivity.accessAlertHelper(activity));
        }
    }
}
