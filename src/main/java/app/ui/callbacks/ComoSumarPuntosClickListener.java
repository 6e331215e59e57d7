/*
 * Click handler for PremioActivity that opens ComoSumarPuntosActivity with an explicit intent
 * carrying no extras; the stored activity serves as both the intent's context and the launcher.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.ComoSumarPuntosActivity;
import com.mivatec.cec.ui.PremioActivity;

public class ComoSumarPuntosClickListener implements View.OnClickListener {
    public final PremioActivity activity;

    public ComoSumarPuntosClickListener(PremioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ComoSumarPuntosActivity.class);
        activity.startActivity(intent);
    }
}
