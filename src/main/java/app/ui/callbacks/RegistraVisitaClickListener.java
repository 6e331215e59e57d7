/*
 * Click handler for confirming a visit. It shows the registering state, then builds JSON from the
 * branch at the stored index plus the stored coordinates, and POSTs it.
 * RegistraVisitaResultCallback handles the reply. If building the JSON throws, the
 * already-registered message is shown later.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.RegistraTuVisitaActivity;

import app.club.model.Slot;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * Listener para el click en el botón de confirmar Visita.
 */
public class RegistraVisitaClickListener implements View.OnClickListener {

    public final RegistraTuVisitaActivity activity;
    /**
     * This is an index into activity.sucursales and must be in range when the click happens.
     */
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
        activity.mostrarRegistrando();
        try {
            Slot seleccionado = activity.sucursales[index];
            String visita = activity.buildSocioJson(seleccionado, latitud, longitud);
            // The URL is the SERVER_URL string resource followed by android-registrar_visita.php.
            String url = AppUtils.appendStringResource(activity, R.string.SERVER_URL, new StringBuilder(), "android-registrar_visita.php");
            AppUtils.newCall(url, "POST", RequestBody.create(ClubHelper.jsonMediaType, visita), new OkHttpClient())
                    .enqueue(new RegistraVisitaResultCallback(this));
        } catch (JSONException e) {
            // The Handler is created on the click's thread, so the message runs there 2500 ms, or
            // 2.5 seconds, later.
            Handler handler = new Handler();
            handler.postDelayed(
                    new RegistraVisitaDuplicateRunnable(this),
                    2500
            );
        }
    }
}
