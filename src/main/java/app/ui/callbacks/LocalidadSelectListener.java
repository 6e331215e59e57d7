/*
 * Implements CityTreeAdapter's listener interface and keeps the SeleccionLocalidadActivity it was
 * created with as a public field.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.SeleccionLocalidadActivity;

public class LocalidadSelectListener implements app.adapter.CityTreeAdapter.CityTreeListener {

    public final SeleccionLocalidadActivity activity;

    public LocalidadSelectListener(SeleccionLocalidadActivity activity) {
        this.activity = activity;
    }
}
