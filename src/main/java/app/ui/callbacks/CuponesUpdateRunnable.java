/*
 * Runs with the body of a successful coupons response, first parsing it into the activity, then
 * showing the parsed coupons.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CuponesActivity;

import org.json.JSONException;

public class CuponesUpdateRunnable implements Runnable {
	public final CuponesCallback owner;
	public final String body;

	public CuponesUpdateRunnable(CuponesCallback owner, String bodyStr) {

		this.owner = owner;
		body = bodyStr;
	}

	@Override
	public void run() {
		// A JSONException is swallowed, so showCouponsFor is skipped and no message appears.
		try {
			CuponesActivity.parseCouponsFor(owner.activity, body);
			CuponesActivity.showCouponsFor(owner.activity);
		} catch (JSONException e) {
		}

	}
}
