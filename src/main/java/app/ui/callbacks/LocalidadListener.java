/*
 * Implements CityAdapter's listener interface and keeps the SeleccionLocalidadActivity it was
 * created for as a public field.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.SeleccionLocalidadActivity;

public class LocalidadListener implements app.adapter.CityAdapter.CityListener {

    public final SeleccionLocalidadActivity activity;

    public LocalidadListener(SeleccionLocalidadActivity activity) {
        this.activity = activity;
    }
}
