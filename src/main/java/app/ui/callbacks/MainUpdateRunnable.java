/*
 * Runs with a successful main response body, first parsing the slider images into the activity,
 * then adding them to it.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import org.json.JSONException;

public class MainUpdateRunnable implements Runnable {
	public final MainCallback owner;

	public final String body;

	public MainUpdateRunnable(MainCallback owner, String body) {
		this.owner = owner;
		this.body = body;
	}

	@Override
	public void run() {
		// A JSONException skips addSliderImages and is swallowed without a message.
		try {
			MainActivity.callParseSliderImages(owner.activity, body);
			MainActivity.addSliderImages(owner.activity);
		} catch (JSONException e) {

		}

	}
}
