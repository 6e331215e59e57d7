/*
 * Dialog click handler that does nothing; the drawer listener passed in is ignored.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public class NoOpDialogListener3 implements DialogInterface.OnClickListener {
    public NoOpDialogListener3(DrawerNavigationListener listener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nada
    }
}
