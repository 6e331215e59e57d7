/*
 * Click handler on CercaMioActivity that opens MisPuntosActivity, passing the socio from
 * CercaMioActivity.getSocio under the OBJETO_SOCIO extra.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.CercaMioActivity;
import com.mivatec.cec.ui.MisPuntosActivity;

public class MisPuntosClickListener implements View.OnClickListener {
    public final CercaMioActivity activity;

    public MisPuntosClickListener(CercaMioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MisPuntosActivity.class);
        // The socio is read at click time, so the next screen gets whatever object the activity
        // holds at that moment.
        intent.putExtra("OBJETO_SOCIO", CercaMioActivity.getSocio(activity));
        activity.startActivity(intent);
    }
}
