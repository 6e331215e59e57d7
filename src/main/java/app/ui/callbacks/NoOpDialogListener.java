/*
 * Dialog click handler with an empty body; the branch picker fragment passed to the constructor is
 * neither stored nor used.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public NoOpDialogListener(CanjeDeBeneficioActivity.SucursalPickerDialog fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
