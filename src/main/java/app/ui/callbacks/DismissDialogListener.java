/*
 * Dialog click listener whose onClick takes no action; the constructor ignores the
 * DrawerItemListener it is given.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

	public DismissDialogListener(DrawerItemListener drawerItemListener) {

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
