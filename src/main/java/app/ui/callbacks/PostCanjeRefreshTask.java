package app.ui.callbacks;

import com.mivatec.cec.ui.PostCanjePorPuntosActivity;

/**
 * Runnable that calls openNetworkErrorScreen() on the screen's network helper, for use with runOnUiThread.
 */
public class PostCanjeRefreshTask implements Runnable {
    public final PostCanjePorPuntosActivity activity;

    public PostCanjeRefreshTask(PostCanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PostCanjePorPuntosActivity.getNetworkHelper(activity).openNetworkErrorScreen();
    }
}
