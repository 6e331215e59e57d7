/*
 * Dialog button listener that closes the dialog it is attached to, and the fragment given to its
 * constructor is not kept.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

public class ReservaDialogDismissListener implements android.content.DialogInterface.OnClickListener {
    public ReservaDialogDismissListener(ReservaDeTurismoActivity.SucursalDialogFragment dialog) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
