/*
 * Click handler for the change-password form. When the new password matches its re-entry, it
 * builds the request JSON from member id, club id, current and new password and sends it.
 * Otherwise it shows a mismatch dialog.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.MiPasswordActivity;

import org.json.JSONException;

public class PasswordChangeClick implements View.OnClickListener {
    public final MiPasswordActivity activity;

    public PasswordChangeClick(MiPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String actual = activity.mContraseñaActual.getText().toString();
        String nueva = activity.mContraseñaNueva.getText().toString();
        // The comparison is exact String.equals, so case and trailing spaces count. The current
        // password is not checked here.
        if (nueva.equals(activity.mContraseñaNuevaReingreso.getText().toString())) {
            try {
                String json = MiPasswordActivity.callBuildPasswordJson(activity,activity.socio.memberId,activity.socio.clubId,actual,nueva);
                MiPasswordActivity.callSendChangePassword(activity,json);
            } catch (JSONException ignored) {}
        }
        else {
            MiPasswordActivity.networkHelperOf(activity).showMessageDialog("Las claves no coinciden");
        }
    }
}
