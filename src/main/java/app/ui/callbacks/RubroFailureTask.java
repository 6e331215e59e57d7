/*
 * Runs on the UI thread after the category request fails. It shows the network-error string
 * resource through the activity's connectionHelper.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.RubroActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class RubroFailureTask implements Runnable {
    public final RubroCallback owner;

    public RubroFailureTask(RubroCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClubHelper helper = owner.activity.connectionHelper;
        AppUtils.showStringResource(owner.activity, R.string.ERROR_DE_RED, helper);
    }
}
