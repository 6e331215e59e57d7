/*
 * When the dialog button is clicked, reads the checked row of the branch picker's list, shows the
 * branch name at that row through mostrarSucursal, and then closes the dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;

public class SelectItemClickListener implements DialogInterface.OnClickListener {
    public final CanjeDeBeneficioActivity.SucursalPickerDialog fragment;

    public SelectItemClickListener(CanjeDeBeneficioActivity.SucursalPickerDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not used. The row comes from the list's checked position, which
        // must line up with nombresSucursales, and the dialog must be a support AlertDialog for
        // the cast to work.
        int checkedPosition = ((android.support.v7.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
        CanjeDeBeneficioActivity.SucursalPickerDialog.mostrarSucursal(fragment, fragment.nombresSucursales[checkedPosition]);

        dialog.dismiss();
    }
}
