/*
 * Each instance is bound to one rubro id; a click opens RubroActivity with that id and the
 * coordinates held by CatalogoInvitadoActivity.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.mivatec.cec.ui.CatalogoInvitadoActivity;
import com.mivatec.cec.ui.RubroActivity;

public class RubroClickListener implements View.OnClickListener {
    public final CatalogoInvitadoActivity activity;
    public final String rubroId;

    public RubroClickListener(CatalogoInvitadoActivity activity, String rubroId) {
        this.activity = activity;
        this.rubroId = rubroId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, RubroActivity.class);
        intent.putExtra("PK_RUBRO", rubroId );
        // The cast selects the Parcelable overload, so an explicit null is stored under
        // DATOS_SOCIO; a bare null would make the call ambiguous.
        intent.putExtra("DATOS_SOCIO", (Parcelable) null);
        // LAT and LON are read at click time, so they reflect the values the activity holds then.
        intent.putExtra("LAT", CatalogoInvitadoActivity.getLat(activity));
        intent.putExtra("LON", CatalogoInvitadoActivity.getLon(activity));
        activity.startActivity(intent);
    }
}
