/*
 * Handles the confirming click of the branch picker dialog. It reads the checked list row, passes
 * the matching entry of the picker's nombresSucursales to mostrarSucursal, then closes the dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

public class CanjePorPuntosChoiceListener implements android.content.DialogInterface.OnClickListener {
    public final CanjePorPuntosActivity.SucursalPickerDialog picker;
    
    public CanjePorPuntosChoiceListener(CanjePorPuntosActivity.SucursalPickerDialog picker) {
        this.picker = picker;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the checked row rather than which, so the dialog's rows must line up one to one
        // with nombresSucursales.
        int posicion = ((android.support.v7.app.AlertDialog) dialog).getListView().getCheckedItemPosition(); // posición marcada en la lista del diálogo
        CanjePorPuntosActivity.SucursalPickerDialog.mostrarSucursal(this.picker, 
                this.picker.nombresSucursales[posicion]);
        dialog.dismiss();
    }
}
