/*
 * Counterpart of MapOpenListener for RubroActivity: it reads the coordinates and the member from
 * the activity's public fields rather than through static accessors.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CercaMioActivity;
import com.mivatec.cec.ui.RubroActivity;

/**
 * Shows a blocking progress dialog, then opens CercaMioActivity with the coordinates and the
 * member.
 */
public class RubroMapListener implements View.OnClickListener {

	public final RubroActivity activity;


	public RubroMapListener(RubroActivity rubroActivity) {

		activity = rubroActivity;
	}

	@Override
	public void onClick(View view) {
		// The dialog is kept in pendingDialog on the activity; this listener never dismisses it.
		activity.pendingDialog = new ProgressDialog(activity,
				R.style
						.AppTheme_Dark_Dialog);
		activity.pendingDialog.setIndeterminate(true);
		// Not cancelable, so the back key cannot close it.
		activity.pendingDialog.setCancelable(false);
		activity.pendingDialog.setMessage("Cargando mapa...");
		activity.pendingDialog.show();

		Intent intent = new Intent(activity, CercaMioActivity.class);
		intent.putExtra("LAT", activity.latitude);
		intent.putExtra("LON", activity.longitude);
		intent.putExtra("SOCIO", activity.socio);
		activity.startActivity(intent);
	}
}
