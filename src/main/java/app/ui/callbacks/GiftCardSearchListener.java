/*
 * Checks the gift card number typed in the dialog: with exactly 16 characters it builds the JSON
 * request and starts the fetch through MainActivity, otherwise it shows a message dialog.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import com.mivatec.cec.ui.MainActivity;

import org.json.JSONException;

public class GiftCardSearchListener implements View.OnClickListener {

	public final MainMenuListener owner;

	public final TextView numberField;

	public GiftCardSearchListener(MainMenuListener mainMenuListener, TextView nroGiftCard) {

		owner = mainMenuListener;
		numberField = nroGiftCard;
	}

	@Override
	public void onClick(View view) {

		if (!numberField.getText().toString().equals("")) {
			// Only the length is checked; the text is not trimmed, so surrounding spaces count
			// toward the 16.
			if (numberField.getText().toString().length() == 16) {

				// A JSONException while building the request is swallowed, so no request is sent
				// and no message appears.
				try {
					String jsonString = MainActivity.callBuildGiftCardRequest(owner.activity,
							numberField.getText().toString());
					MainActivity.callFetchGiftCard(owner.activity, jsonString);

				} catch (JSONException e) {

				}
			}
			else{
				MainActivity.networkHelperOf(owner.activity).showMessageDialog("El " +
						"número de GiftCard debe tener 16 caracteres");
			}

		} else {
			MainActivity.networkHelperOf(owner.activity).showMessageDialog("Ingresá " +
					"un " +
					"número de GiftCard");
		}
	}
}
