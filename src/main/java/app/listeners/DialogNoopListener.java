/*
 * Dialog button handler for the gender picker that does nothing on click. It ignores its
 * constructor argument and keeps no state.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

public class DialogNoopListener implements DialogInterface.OnClickListener{

    public DialogNoopListener(RegistroPaso2Fragment.GenderPickerDialog owner) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

    }
}
