/*
 * Handles a tap on one of MainActivity's menu items by the index given at construction: 0 opens
 * the summary or the item's intent, 2 shows the gift card dialog, 3 opens login, 6 sends a contact
 * request, and any other index starts the item's own intent.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.LoginActivity;
import com.mivatec.cec.ui.MainActivity;

import org.json.JSONException;

public class MainMenuListener implements View.OnClickListener {
	public final MainActivity activity;

	public final int index;

	public MainMenuListener(MainActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		String nombre = MainActivity.nombreOf(activity);
		switch (index) {
			case 0:
				// A stored member opens the summary directly; a guest falls back to the item's
				// intent.
				if (!nombre.isEmpty()) {
					MainActivity.openResumen(activity);
				} else {
					activity.startActivity(MainActivity.menuItemsOf(activity)[index].intent);
				}

				break;

			case 6: // Contactanos
				try {
					// A JSONException from building the club id JSON is swallowed, so no contact
					// request is sent.
					String jsonString = MainActivity.networkHelperOf(activity).buildClubIdJson();
					MainActivity.callSendContactForm(activity, jsonString);
				} catch (JSONException e) {

				}


				break;
			case 2: // GiftCard

				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				LayoutInflater inflater = MainActivity.inflaterOf(activity);
				// Inflated with a null root and attachToRoot false, because the dialog set just
				// below becomes the view's parent.
				View giftCardsDialog = inflater.inflate(R.layout.giftcard_ingreso_dialog,
						null, false);
				builder.setView(giftCardsDialog);


				final TextView nroGiftCard = giftCardsDialog.findViewById(R.id
						.nroGiftCard);
				final Button botonConsultar = giftCardsDialog.findViewById(R.id.botonConsultar);

				// The dialog that show returns is not kept; the search listener receives only this
				// listener and the number field.
				builder.show();

				// GiftCardSearchListener reaches MainActivity through this listener's activity
				// field.
				botonConsultar.setOnClickListener(new GiftCardSearchListener(this, nroGiftCard));

				break;
			case 3: // LOGIN
				// With a stored member, the item's intent is replaced by a LoginActivity intent
				// carrying LAT and LON; the replacement stays in the shared menu array, so later
				// taps reuse it. Without a member the item's existing intent is started.
				if (!nombre.isEmpty()) {
					MainActivity.menuItemsOf(activity)[index].intent = new Intent(activity, LoginActivity.class);
					MainActivity.menuItemsOf(activity)[index].intent.putExtra("LAT", MainActivity.latitudeOf
							(activity));
					MainActivity.menuItemsOf(activity)[index].intent.putExtra("LON", MainActivity.longitudeOf
							(activity));
				}
				activity.startActivity(MainActivity.menuItemsOf(activity)[index].intent);
				break;
			default:
				activity.startActivity(MainActivity.menuItemsOf(activity)[index].intent);
				break;
		}

	}
}
