/*
 * Opens a new HastaDatePickerFragment through the activity's support fragment manager under the
 * tag dialog. ReservaTurismoDialogListener uses the same tag for DesdeDatePickerFragment.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.ReservaDeTurismoActivity;

public class ReservaTurismoInfoClickListener implements View.OnClickListener {
    public final ReservaDeTurismoActivity activity;

    public ReservaTurismoInfoClickListener(ReservaDeTurismoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReservaDeTurismoActivity.HastaDatePickerFragment dialog = new ReservaDeTurismoActivity.HastaDatePickerFragment();
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }
}
