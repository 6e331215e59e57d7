/*
 * Dialog click handler with an empty body; the gender dialog fragment passed in is neither stored
 * nor used.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.MisDatosActivity;

public class NoOpDialogListener4 implements DialogInterface.OnClickListener {
    public NoOpDialogListener4(MisDatosActivity.GeneroDialogFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
