/*
 * Dialog button handler for the gender picker whose only action is dismissing the dialog. The
 * owner passed to the constructor is not kept.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(RegistroPaso2Fragment.GenderPickerDialog owner) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
