/*
 * Click listener for one catalogue entry. It opens RubroActivity for the category at the stored
 * index and passes that category's code, the member data and the stored coordinates.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.RubroActivity;

public class CatalogoItemClick implements View.OnClickListener {
    public final CatalogoActivity activity;
    public final int index;

    public CatalogoItemClick(CatalogoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RubroActivity.class);
        // The index is resolved against the current rubros array at click time. It must still be
        // in range if that array was replaced after this listener was built.
        intent.putExtra("PK_RUBRO",CatalogoActivity.getRubros(activity)[index].code);
        intent.putExtra("DATOS_SOCIO", CatalogoActivity.getSocio(activity));
        intent.putExtra("LAT", CatalogoActivity.getLatitud(activity));
        intent.putExtra("LON", CatalogoActivity.getLongitud(activity));
        activity.startActivity(intent);
    }
}
