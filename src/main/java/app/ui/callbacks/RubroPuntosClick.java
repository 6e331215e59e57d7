/*
 * Click handler on the category screen that opens the member's points screen. It passes the
 * activity's current socio under OBJETO_SOCIO.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.MisPuntosActivity;
import com.mivatec.cec.ui.RubroActivity;

/**
 * The socio is read when the click happens, not when this listener is created.
 */
public class RubroPuntosClick implements View.OnClickListener {
    public final RubroActivity activity;

    public RubroPuntosClick(RubroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MisPuntosActivity.class);
        intent.putExtra("OBJETO_SOCIO", activity.socio);
        activity.startActivity(intent);
    }
}
