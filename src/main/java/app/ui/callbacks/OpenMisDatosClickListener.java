/*
 * Click handler on MiPerfilActivity that opens MisDatosActivity with a bare explicit intent; no
 * extras are attached, so nothing is passed from the profile screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.MiPerfilActivity;
import com.mivatec.cec.ui.MisDatosActivity;

public class OpenMisDatosClickListener implements View.OnClickListener {
    public final MiPerfilActivity activity;

    public OpenMisDatosClickListener(MiPerfilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MisDatosActivity.class);
        activity.startActivity(intent);
    }
}
