package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.RegistroActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class ShowGenericErrorRunnable implements Runnable {
    public final RegistroResponseCallback owner;

    public ShowGenericErrorRunnable(RegistroResponseCallback owner) {
        this.owner = owner;
    }

    /**
     * Shows the generic error string. It is posted when the registration response fails the
     * isSuccessful() check.
     */
    @Override
    public void run() {
        final ClubHelper alertHelper = RegistroActivity.accessAlertHelper(owner.activity);
        AppUtils.showStringResource(owner.activity, R.string.ERROR_GENERICO, alertHelper);
    }
}
