/*
 * Opens TarjetaDigitalActivity from the catalog screen on click, passing the activity's member as
 * the OBJETO_SOCIO extra, the same key PuntosOpenListener uses.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

public class TarjetaOpenListener implements View.OnClickListener {
	public final CatalogoActivity activity;

	public TarjetaOpenListener(CatalogoActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, TarjetaDigitalActivity.class);
		intent.putExtra("OBJETO_SOCIO", CatalogoActivity.getSocio(activity));
		activity.startActivity(intent);
	}
}
