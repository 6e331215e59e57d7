/*
 * Click listener that opens RubroActivity for a category with a fixed id. It sends the same
 * member, latitude and longitude extras as CatalogoItemClick.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.RubroActivity;

public class CatalogoRubroClick implements View.OnClickListener {
    public final CatalogoActivity activity;
    public final String rubroId;

    public CatalogoRubroClick(CatalogoActivity activity, String rubroId) {
        this.activity = activity;
        this.rubroId = rubroId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RubroActivity.class);
        // The id is captured at construction. CatalogoItemClick instead looks up the code by index
        // when the click happens.
        intent.putExtra("PK_RUBRO",rubroId);
        intent.putExtra("DATOS_SOCIO", CatalogoActivity.getSocio(activity));
        intent.putExtra("LAT", CatalogoActivity.getLatitud(activity));
        intent.putExtra("LON", CatalogoActivity.getLongitud(activity));
        activity.startActivity(intent);
    }
}
