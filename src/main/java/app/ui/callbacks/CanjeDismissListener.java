/*
 * Dialog button handler that only dismisses the dialog it belongs to. The branch picker passed to
 * the constructor is not kept.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

public class CanjeDismissListener implements DialogInterface.OnClickListener {
    public CanjeDismissListener(CanjePorPuntosActivity.SucursalPickerDialog canjePorPuntosDialog) {
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
