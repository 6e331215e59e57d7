package app.ui.callbacks;

import com.mivatec.cec.ui.MiPasswordActivity;

/**
 * Runnable that calls openNetworkErrorScreen() on the password screen's network helper.
 */
public class PasswordDismissTask implements Runnable {
    public final MiPasswordActivity activity;

    public PasswordDismissTask(MiPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MiPasswordActivity.networkHelperOf(activity).openNetworkErrorScreen();
    }
}
