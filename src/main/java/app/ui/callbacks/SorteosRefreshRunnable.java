/*
 * When run, opens the network error screen through MisSorteosActivity's network helper.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisSorteosActivity;

public class SorteosRefreshRunnable implements Runnable {

	public final MisSorteosActivity activity;

	public SorteosRefreshRunnable(MisSorteosActivity misSorteosActivity) {

		activity = misSorteosActivity;
	}

	@Override
	public void run() {
		MisSorteosActivity.getNetworkHelper(activity).openNetworkErrorScreen();
	}
}
