/*
 * Dialog click handler that only closes the dialog; the gender dialog fragment passed to the
 * constructor is neither stored nor used.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.MisDatosActivity;

public class DismissDialogListener22 implements DialogInterface.OnClickListener {
    public DismissDialogListener22(MisDatosActivity.GeneroDialogFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
