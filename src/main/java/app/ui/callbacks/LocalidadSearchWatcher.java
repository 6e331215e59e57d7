/*
 * Filters localidades as the user types: on every text change it rebuilds the activity's filtered
 * list from the full grouped list and chooses which view to show.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivatec.cec.ui.SeleccionLocalidadActivity;

import app.club.model.ItemList;
import app.club.model.ListItem;

public class LocalidadSearchWatcher implements TextWatcher {
    public final SeleccionLocalidadActivity activity;

    public LocalidadSearchWatcher(SeleccionLocalidadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared first so each keystroke starts a fresh result set instead of adding to the
        // previous one.
        activity.localidadesFiltradas.clear();
        // Under two characters the full grouped list is shown again; for example "a" restores
        // every group while "ab" filters.
        if (activity.mBuscarLocalidad.getText().length() < 2) {
            activity.showLocalidades(activity.localidades);
        } else {
            for (ItemList grupo : activity.localidades) {
                for (ListItem localidad : grupo.getItems()) {
                    // Case-insensitive substring match on the localidad name, using the field's
                    // current text rather than the s parameter.
                    if (localidad.nombre.toLowerCase().contains(activity.mBuscarLocalidad.getText().toString().toLowerCase())) {
                        activity.localidadesFiltradas.add(localidad);
                    }
                }
            }
            // With no matches nothing is shown, so the previous view stays on screen.
            if (activity.localidadesFiltradas.size() > 0) {
                activity.showLocalidadesList(activity.localidadesFiltradas);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
