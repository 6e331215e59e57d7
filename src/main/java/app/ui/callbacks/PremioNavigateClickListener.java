/*
 * Routes a click on PremioActivity by the type of the static premio. Types 1 to 4 each open their
 * own screen with the premio and socio as extras, type 11 records a visit and opens the corporate
 * link in a browser, and any other type does nothing.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.CanjeDeBeneficioActivity;
import com.mivatec.cec.ui.CanjeInformativoActivity;
import com.mivatec.cec.ui.CanjePorPuntosActivity;
import com.mivatec.cec.ui.PremioActivity;
import com.mivatec.cec.ui.ReservaDeTurismoActivity;

import org.json.JSONException;

public class PremioNavigateClickListener implements View.OnClickListener {
    public final PremioActivity activity;

    public PremioNavigateClickListener(PremioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Reads the static PremioActivity.premio rather than a field of this activity instance, so
        // it uses whatever premio that static field currently holds.
        switch (PremioActivity.premio.type) {
            case 1:
                intent = new Intent(activity, CanjePorPuntosActivity.class);
                break;
            case 2:
                intent = new Intent(activity, CanjeDeBeneficioActivity.class);
                break;
            case 3:
                intent = new Intent(activity, CanjeInformativoActivity.class);
                break;
            case 4:
                intent = new Intent(activity, ReservaDeTurismoActivity.class);
                break;
            case 11:
                // Type 11 returns early, so the PREMIO and SOCIO extras are never added; the visit
                // is sent before the browser opens, and if its JSON cannot be built the browser
                // still opens.
                String url = PremioActivity.premio.corporateLink;
                try {
                    String requestBody = activity.buildVisitaJson("Link desde la App");
                    activity.registrarVisita(requestBody);
                } catch (JSONException ignored) {}
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(browserIntent);
                return;
            // Unlisted types, for example 5 or 10, return without starting anything.
            default:
                return;
        }
        // Both extras come from PremioActivity's static premio and socio fields.
        intent.putExtra("PREMIO", PremioActivity.premio);
        intent.putExtra("SOCIO", PremioActivity.socio);
        activity.startActivity(intent);
    }
}
