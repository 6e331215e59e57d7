/*
 * Parses the legal response as a JSON object and takes its BasesYCondiciones string. It renders
 * that string as HTML into the legal text view.
 */
package app.ui.callbacks;

import android.text.Html;

import org.json.JSONException;
import org.json.JSONObject;

public class LegalesHtmlTask implements Runnable {
    public final LegalesCallback owner;
    public final String json;

    @Override
    public void run() {
        try {
            String texto = new JSONObject(json).getString("BasesYCondiciones");
            owner.activity.textoLegal.setText(Html.fromHtml(texto));
        } catch (JSONException e) {
            e.printStackTrace();
            owner.activity.conexion.showMessageDialog("Error en la respuesta");
            owner.activity.finish();
        }
    }

    public LegalesHtmlTask(LegalesCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }
}
