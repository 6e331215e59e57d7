package app.ui.callbacks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CercaMioActivity;
import com.mivatec.cec.ui.RubroActivity;

/**
 * Shows a blocking progress dialog, then opens CercaMioActivity with the member's coordinates and
 * name.
 */
public class RubroMapListener implements View.OnClickListener {

	public final RubroActivity activity;


	public RubroMapListener(RubroActivity rubroActivity) {

		activity = rubroActivity;
	}

	@Override
	public void onClick(View view) {
		RubroActivity.setPendingDialog(activity, new ProgressDialog(activity,
				R.style
						.AppTheme_Dark_Dialog));
		RubroActivity.getPendingDialog(activity).setIndeterminate(true);
		// The dialog is not cancelable, so RubroActivity must dismiss the stored dialog itself.
		RubroActivity.getPendingDialog(activity).setCancelable(false);
		RubroActivity.getPendingDialog(activity).setMessage("Cargando mapa...");
		RubroActivity.getPendingDialog(activity).show();

		Intent intent = new Intent(activity, CercaMioActivity.class);
		intent.putExtra("LAT", RubroActivity.getLatitude
				(activity));
		intent.putExtra("LON", RubroActivity.getLongitude
				(activity));
		intent.putExtra("NOMBRE_SOCIO", RubroActivity.getSocio(activity).nombre);
		activity.startActivity(intent);
	}
}
