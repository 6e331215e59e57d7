package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

/**
 * Applies the checked sucursal from the picker list when the dialog's confirm button is pressed.
 */
public class CanjePorPuntosChoiceListener implements android.content.DialogInterface.OnClickListener {
    public final CanjePorPuntosActivity.SucursalPickerDialog dialog;
    
    public CanjePorPuntosChoiceListener(CanjePorPuntosActivity.SucursalPickerDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The checked row comes from the dialog's list, not from which; it indexes sucursales
        // directly.
        int i = ((android.support.v7.app.AlertDialog) dialog).getListView().getCheckedItemPosition(); // posición marcada en la lista del diálogo
        CanjePorPuntosActivity.SucursalPickerDialog.mostrarSucursal(this.dialog, 
                this.dialog.nombresSucursales[i]);
        // Dismissed only after the sucursal is applied.
        dialog.dismiss();
    }
}
