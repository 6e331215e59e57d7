/*
 * Shows the network-error string resource for the redemption screen. It gets the helper from that
 * activity, reached through the PostCanjeCallback it was built with.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.PostCanjePorPuntosActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class PostCanjeErrorTask implements Runnable {
    public final PostCanjeCallback owner;

    public PostCanjeErrorTask(PostCanjeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClubHelper helper = PostCanjePorPuntosActivity.getNetworkHelper(owner.activity);
        AppUtils.showStringResource(owner.activity,R.string.ERROR_DE_RED, helper);
    }
}
