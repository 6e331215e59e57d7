/*
 * Dialog click listener whose onClick takes no action; the constructor ignores the dialog fragment
 * it is given.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

public class ReservaDialogListener implements DialogInterface.OnClickListener {

	public ReservaDialogListener(ReservaDeTurismoActivity.SucursalDialogFragment reservaDialog) {

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
