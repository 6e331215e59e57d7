/*
 * Dialog click handler that calls finishAffinity on the drawer listener's activity, which finishes
 * it and the activities below it in the task that share its affinity.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public class FinishAffinityDialogListener implements DialogInterface.OnClickListener {
    public final DrawerNavigationListener owner;

    public FinishAffinityDialogListener(DrawerNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finishAffinity();
    }
}
