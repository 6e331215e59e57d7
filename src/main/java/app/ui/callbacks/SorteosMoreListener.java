/*
 * Loads previous raffles on click: it shows the activity's progress dialog with a loading message,
 * builds the request JSON from the member id and "0", and starts the fetch.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.MisSorteosActivity;

import org.json.JSONException;

public class SorteosMoreListener implements View.OnClickListener {

	public final MisSorteosActivity activity;


	public SorteosMoreListener(MisSorteosActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {


		// The activity's existing dialog is reused; only its message changes.
		MisSorteosActivity.getProgressDialog(activity).setMessage("Cargando " +
				"sorteos anteriores...");
		MisSorteosActivity.getProgressDialog(activity).show();

		String requestJson;

		// A JSONException skips the fetch and leaves the dialog showing.
		try {
			requestJson = MisSorteosActivity.buildRequestJsonFor(activity,
					MisSorteosActivity.getSocio(activity).memberId, "0");

			MisSorteosActivity.fetchPreviousRaffles(activity, requestJson);

		} catch (JSONException e) {
		}

	}
}
