/*
 * Click listener for an entry in the guest catalogue. It opens RubroActivity for the category at
 * the stored index and passes the guest screen's latitude and longitude.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.mivatec.cec.ui.CatalogoInvitadoActivity;
import com.mivatec.cec.ui.RubroActivity;

public class InvitadoItemClick implements View.OnClickListener {
    public final CatalogoInvitadoActivity activity;
    public final int index;

    public InvitadoItemClick(CatalogoInvitadoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Intent intentRubro = new Intent(activity, RubroActivity.class);
        intentRubro.putExtra("PK_RUBRO", CatalogoInvitadoActivity.getRubros(activity)[index].code);
        // The member extra is present but set to null. The Parcelable cast picks that putExtra
        // overload, because a bare null would match several overloads and fail to compile.
        intentRubro.putExtra("DATOS_SOCIO",(Parcelable)null);
        intentRubro.putExtra("LAT", CatalogoInvitadoActivity.getLat(activity));
        intentRubro.putExtra("LON", CatalogoInvitadoActivity.getLon(activity));
        activity.startActivity(intentRubro);
    }
}
