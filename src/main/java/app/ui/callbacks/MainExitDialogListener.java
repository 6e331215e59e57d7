/*
 * On the dialog button, finishes the main activity and every activity below it in the task that
 * shares its affinity, closing those screens together.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.Main2Activity;

public class MainExitDialogListener implements DialogInterface.OnClickListener {
    public final Main2Activity activity;

    public MainExitDialogListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
