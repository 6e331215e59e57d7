/*
 * Opens the map screen for the branch at index when clicked, passing that branch's name and
 * coordinates as intent extras.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;
import com.mivatec.cec.ui.MapaLocalActivity;

public class OpenMapClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final int index;

    public OpenMapClickListener(ContactoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Se abre actividad de mapa
        Intent mapIntent = new Intent(activity, MapaLocalActivity.class);

        // The branch's name, latitude and longitude go under the keys NOMBRE_LOCAL, LAT and LON.
        // The locales array is fetched from the activity for each extra rather than kept in a
        // field.
        mapIntent.putExtra("NOMBRE_LOCAL", ContactoActivity.getLocales(activity)[index].nombre);
        mapIntent.putExtra("LAT", ContactoActivity.getLocales(activity)[index].latitude);
        mapIntent.putExtra("LON", ContactoActivity.getLocales(activity)[index].longitude);

        activity.startActivity(mapIntent);
    }
}
