/*
 * Runs after a failed password change. It dismisses the progress dialog and then shows the
 * network-error message through the activity's network helper.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MiPasswordActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class PasswordErrorTask implements Runnable {
    public final PasswordCallback owner;

    public PasswordErrorTask(PasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The dialog is dismissed first so the error message is not left behind a spinner.
        owner.activity.progressDialog.dismiss();
        ClubHelper helper = MiPasswordActivity.networkHelperOf(owner.activity);
        AppUtils.showStringResource(owner.activity,R.string.ERROR_DE_RED,helper);
    }
}
