/*
 * When the dialog button is clicked, reads the checked row of the gender list, sets the gender at
 * that row through accessSetGenero, and then closes the dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.MisDatosActivity;

public class SelectItemDialogListener implements DialogInterface.OnClickListener {
    public final MisDatosActivity.GeneroDialogFragment fragment;

    public SelectItemDialogListener(MisDatosActivity.GeneroDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not used. The row comes from the list's checked position, which
        // must line up with generos, and the dialog must be a support AlertDialog for the cast to
        // succeed.
        int checkedPosition = ((android.support.v7.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
        MisDatosActivity.GeneroDialogFragment.accessSetGenero(fragment, fragment.generos[checkedPosition]);
        dialog.dismiss();
    }
}
