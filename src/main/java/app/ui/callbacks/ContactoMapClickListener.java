/*
 * For one branch in the list, opens the map screen with that branch's name, latitude and longitude
 * as extras. The listener holds the whole array plus an index into it.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;
import com.mivatec.cec.ui.MapaLocalActivity;

import app.club.model.Sucursal;

public class ContactoMapClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final Sucursal[] locales;
    public final int position;

    public ContactoMapClickListener(ContactoActivity activity, Sucursal[] locales, int position) {
        this.activity = activity;
        this.locales = locales;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        intent = new Intent(activity, MapaLocalActivity.class);
        // The values are read from the array when the tap happens, so they reflect the element at
        // that position at click time, not at construction.
        intent.putExtra("NOMBRE_LOCAL", locales[position].nombre);
        intent.putExtra("LAT", locales[position].latitude);
        intent.putExtra("LON", locales[position].longitude);
        activity.startActivity(intent);
    }
}
