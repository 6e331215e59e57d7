/*
 * The dialog is created again on each click and stored on the catalog activity; nothing in this
 * listener dismisses it.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.CercaMioActivity;

/**
 * Shows a blocking progress dialog, then opens CercaMioActivity with the coordinates and the
 * member.
 */
public class MapOpenListener implements View.OnClickListener {

    public final CatalogoActivity activity;

	@Override
	public void onClick(View view) {

		// The new ProgressDialog replaces whatever dialog the activity held, so each click stores
		// its own.
		CatalogoActivity.setProgressDialog(activity, new ProgressDialog(activity, R.style
				.AppTheme_Dark_Dialog));

		CatalogoActivity.getProgressDialog(activity).setIndeterminate(true);
		// Not cancelable, so the back key cannot close the dialog while the map loads.
		CatalogoActivity.getProgressDialog(activity).setCancelable(false);
		CatalogoActivity.getProgressDialog(activity).setMessage("Cargando mapa...");
		CatalogoActivity.getProgressDialog(activity).show();

		Intent intent = new Intent(activity, CercaMioActivity.class);
		// Extras go under LAT, LON and SOCIO, the same keys RubroMapListener uses when it opens
		// CercaMioActivity.
		intent.putExtra("LAT", CatalogoActivity.getLatitud(activity));
		intent.putExtra("LON", CatalogoActivity.getLongitud(activity));
		intent.putExtra("SOCIO", CatalogoActivity.getSocio(activity));
		activity.startActivity(intent);

	}

    public MapOpenListener(CatalogoActivity catalogoActivity) {

        activity = catalogoActivity;
    }
}
