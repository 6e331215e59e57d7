package app.ui.callbacks;

import app.club.model.Branch;

import com.mivatec.cec.ui.MainActivity;

import org.json.JSONException;

/**
 * Runs on the UI thread: parses a GiftCard result into a Branch and shows it.
 */
public class MainLoadRunnable implements Runnable {
	public final MainResponseCallback owner;

	public final String body;

	public MainLoadRunnable(MainResponseCallback owner, String body) {
		this.owner = owner;
		this.body = body;
	}

	@Override
	public void run() {
		try {
			// An unknown number comes back as {estado:-1, mensaje} with no card: the message is shown.
			if (owner.activity.networkHelper.showRefusal(body)) {
				return;
			}
			// Any other JSON error skips showing the result, and the user sees no message.
			Branch branch = MainActivity.callParseGiftCard(owner.activity, body);
			MainActivity.callShowGiftCard(owner.activity, branch);
		} catch (JSONException e) {

		}
	}
}
