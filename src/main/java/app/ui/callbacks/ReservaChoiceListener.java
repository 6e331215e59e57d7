/*
 * Handles the confirming click of the booking screen's branch dialog. It reads the checked row,
 * passes the matching entry of the fragment's sucursales to accessSetSucursal, then closes the
 * dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

public class ReservaChoiceListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Inside onClick this field is shadowed by the DialogInterface parameter, so this.dialog means
     * the fragment while plain dialog means the shown AlertDialog.
     */
    public final ReservaDeTurismoActivity.SucursalDialogFragment dialog;
    
    public ReservaChoiceListener(ReservaDeTurismoActivity.SucursalDialogFragment dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        int itemIndex = ((android.support.v7.app.AlertDialog) dialog).getListView().getCheckedItemPosition(); // posición marcada en la lista del diálogo
        ReservaDeTurismoActivity.SucursalDialogFragment.accessSetSucursal(this.dialog, 
                this.dialog.sucursales[itemIndex]);
        dialog.dismiss();
    }
}
