/*
 * Opens MisPuntosActivity from the catalog screen on click, passing the activity's member as the
 * OBJETO_SOCIO extra.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.MisPuntosActivity;

public class PuntosOpenListener implements View.OnClickListener {
    public final CatalogoActivity activity;

    public PuntosOpenListener(CatalogoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MisPuntosActivity.class);
        // TarjetaOpenListener passes the member under this same key.
        intent.putExtra("OBJETO_SOCIO", CatalogoActivity.getSocio(activity));
        activity.startActivity(intent);
    }
}
