/*
 * Click listener that dismisses the alert dialog given to its constructor when any view it is set
 * on is clicked.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.mivatec.cec.ui.ConcursoActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(ConcursoActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
