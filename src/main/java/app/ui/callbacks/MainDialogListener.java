/*
 * Dialog button handler that does nothing on click, and the activity passed in is not stored.
 * AlertDialog buttons still dismiss the dialog themselves.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.Main2Activity;

public class MainDialogListener implements DialogInterface.OnClickListener {

    public MainDialogListener(Main2Activity activity) {
    }

    @Override public void onClick(DialogInterface dialog, int which) {

    }
}
