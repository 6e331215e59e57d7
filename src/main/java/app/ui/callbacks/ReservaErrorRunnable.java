package app.ui.callbacks;

import app.helpers.AppUtils;
import app.club.util.ClubHelper;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.ReservaDeTurismoActivity;

/**
 * Closes the wait dialog, enables the button again and shows the network-error string through the
 * reservation screen's alert helper.
 */
public class ReservaErrorRunnable implements Runnable {
    public final ReservaDeTurismoCallback owner;
    
    public ReservaErrorRunnable(ReservaDeTurismoCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        ReservaDeTurismoActivity.accessProgressDialog(owner.activity).dismiss();
        owner.activity.mCanjear.setEnabled(true);
        // The helper is fetched from the owning callback's activity on each run.
        ClubHelper alertHelper = ReservaDeTurismoActivity.accessAlertHelper(owner.activity);
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED, alertHelper);
    }
}
