/*
 * Toggles MisCanjesActivity between pending and closed canjes, using the activity's first-load
 * flag as the current mode: true means the pending list is showing, so a click moves to the closed
 * list.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MisCanjesActivity;

import org.json.JSONException;

public class MisCanjesToggleClickListener implements View.OnClickListener {
    public final MisCanjesActivity activity;

    public MisCanjesToggleClickListener(MisCanjesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new indeterminate, non-cancelable progress dialog is created on every click and stored
        // on the activity, where getProgressDialog returns it.
        MisCanjesActivity.setProgressDialog(activity, new ProgressDialog(activity,
                R.style.AppTheme_Dark_Dialog));
        MisCanjesActivity.getProgressDialog(activity).setIndeterminate(true);
        MisCanjesActivity.getProgressDialog(activity).setCancelable(false);
        MisCanjesActivity.getProgressDialog(activity).setMessage("Cargando...");
        MisCanjesActivity.getProgressDialog(activity).show();

        if (MisCanjesActivity.isFirstLoad(activity)) {
            activity.getSupportActionBar().setSubtitle("Mis canjes cerrados");
            // Closed canjes are requested only while the stored list is null; once loaded, the
            // list is redrawn from memory with no request.
            if (MisCanjesActivity.getCanjesCerrados(activity) == null) {
                try {
                    // The request body is built from the socio's memberId with "0" as the third
                    // argument; if building throws JSONException, no request is sent, but the mode
                    // below still flips.
                    String requestBody = MisCanjesActivity.accessBuildCanjesBody(activity, MisCanjesActivity.getSocio(activity).memberId, "0");
                    MisCanjesActivity.accessRequestCanjes(activity, requestBody);
                } catch (JSONException ignored) {}
            } else {
                MisCanjesActivity.mostrarCanjesCerrados(activity);
            }
            // Flipping the flag sends the next click to the other branch; the button label names
            // the list that click will show.
            MisCanjesActivity.setFirstLoad(activity, false);
            activity.mScrollView.smoothScrollTo(0, 0);
            activity.mCambioCanje.setText("Ver canjes pendientes");
        } else {
            activity.getSupportActionBar().setSubtitle("Mis canjes pendientes");
            // Pending canjes are redrawn from the stored list with no request.
            MisCanjesActivity.mostrarCanjesPendientes(activity);
            MisCanjesActivity.setFirstLoad(activity, true);
            activity.mScrollView.smoothScrollTo(0, 0);
            activity.mCambioCanje.setText("Ver canjes cerrados");
        }
    }
}
