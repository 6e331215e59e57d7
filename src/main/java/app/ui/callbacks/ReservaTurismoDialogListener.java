/*
 * Opens a new DesdeDatePickerFragment through the activity's support fragment manager under the
 * tag dialog. ReservaTurismoInfoClickListener uses the same tag for HastaDatePickerFragment.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

public class ReservaTurismoDialogListener implements View.OnClickListener {
    public final ReservaDeTurismoActivity activity;

    public ReservaTurismoDialogListener(ReservaDeTurismoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        ReservaDeTurismoActivity.DesdeDatePickerFragment dialog = new ReservaDeTurismoActivity.DesdeDatePickerFragment();
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }
}
