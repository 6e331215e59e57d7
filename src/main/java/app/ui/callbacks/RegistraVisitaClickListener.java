package app.ui.callbacks;

import android.os.Handler;
import android.view.View;

import com.mivatec.cec.ui.RegistraTuVisitaActivity;

import app.club.model.Slot;

import org.json.JSONException;

/**
 * Listener para el click en el botón de confirmar Visita.
 */
public class RegistraVisitaClickListener implements View.OnClickListener {

    /**
     * Builds the visit request from the branch at index and the given coordinates.
     */
    public final RegistraTuVisitaActivity activity;
    public final int index;
    public final double latitud;
    public final double longitud;

    public RegistraVisitaClickListener(RegistraTuVisitaActivity activity, int index, double latitud, double longitud) {
        this.activity = activity;
        this.index = index;
        this.latitud = latitud;
        this.longitud = longitud;
    }

    @Override
    public void onClick(View v) {
        // The loading indicator is shown before any work, and nothing on the JSON error path hides
        // it.
        activity.mostrarRegistrando();
        try {
            // An index outside the branch array throws here.
            Slot seleccionado = activity.sucursales[index];
            activity.buildSocioJson(seleccionado, latitud, longitud);
        } catch (JSONException e) {
            Handler handler = new Handler();
            // The duplicate-visit message appears 2500 ms after a JSON failure.
            handler.postDelayed(
                    new RegistraVisitaDuplicateRunnable(this),
                    2500
            );
            return;
        }
        throw null;
    }
}
