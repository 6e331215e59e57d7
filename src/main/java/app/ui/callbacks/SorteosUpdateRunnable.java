/*
 * Runs with a successful raffles body, first parsing the previous raffles into the activity, then
 * showing them.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisSorteosActivity;

import org.json.JSONException;

public class SorteosUpdateRunnable implements Runnable {
	public final SorteosCallback owner;
	public final String body;

	public SorteosUpdateRunnable(SorteosCallback owner, String bodyStr) {

		this.owner = owner;
		body = bodyStr;
	}

	@Override
	public void run() {

		// A JSONException skips showPreviousRaffles and is swallowed without a message.
		try {
			MisSorteosActivity.parsePreviousRafflesFor(owner.activity, body);
			MisSorteosActivity.showPreviousRaffles(owner.activity);

		} catch (JSONException e) {
		}
	}
}
