/*
 * Gender picker button handler. It reads the checked list row, looks up that label in the picker's
 * genders array, applies it through GenderPickerDialog.applyGender, and closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

import android.support.v7.app.AlertDialog;

public class DialogSelectionListener implements DialogInterface.OnClickListener {
    public final RegistroPaso2Fragment.GenderPickerDialog picker;

    public DialogSelectionListener(
            RegistroPaso2Fragment.GenderPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The cast is to the support-library AlertDialog, so the picker must be built with that
        // class for getListView to be reachable.
        int selectedIndex = ((AlertDialog) dialogInterface)
                .getListView().getCheckedItemPosition();
        String gender = picker.genders[selectedIndex];
        RegistroPaso2Fragment.GenderPickerDialog.applyGender(picker, gender);
        dialogInterface.dismiss();
    }
}
