/*
 * Dialog button listener that dismisses the dialog whose button was pressed, whatever the button
 * index; the constructor keeps nothing from its fragment argument.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.PremioActivity;

public class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public DismissDialogListener2(PremioActivity.RatingDialogFragment ratingDialogFragment) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
