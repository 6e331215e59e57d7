/*
 * Dialog click handler that only closes the dialog; the branch picker fragment passed to the
 * constructor is neither stored nor used.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

public class DismissDialogListener3 implements DialogInterface.OnClickListener {
    public DismissDialogListener3(CanjeDeBeneficioActivity.SucursalPickerDialog fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
