/*
 * Lists a member's prepaid sessions, each with its individual uses. onCreate reads the member from
 * OBJETO_SOCIO, sets up the toolbar and calls requestSesiones with IdSocio and the club id from
 * resources. The dialog shown there stays up until loadSesiones, reached directly or through
 * onSesionesLoaded, has parsed the response, set the adapter and dismissed the dialog. Unlike the
 * other screens, parsing and display happen in one method.
 */
package com.mivatec.cec.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.adapter.SesionAdapter;
import app.club.model.Member;
import app.club.model.Promotion;
import app.club.model.PromoItem;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.SesionesCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MisSesionesActivity extends AppCompatActivity {

    public Toolbar mToolbar;
    public RecyclerView mListaSesiones;
    public RelativeLayout mLayoutNoHaySesiones;

    public ClubHelper sessionManager;
    /**
     * Holds one Promotion per entry of the Sesiones array, each with its detail rows.
     */
    public Promotion[] sesiones;
    public Member socio;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_sesiones);
        ButterKnife.bind(this);

        sessionManager = new ClubHelper(this);

        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");

        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true)
                .getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        mToolbar.setSubtitle("Mis Sesiones");

        try {
            JSONObject json = new JSONObject();
            json.put("IdSocio", socio.memberId);
            json.put("IdClub", getResources().getString(R.string.ID_CLUB));
            requestSesiones(json.toString());
        } catch(JSONException ignored) {}
    }

    /**
     * Reads two levels. Each Sesiones entry carries obj_sesion with the id, name and quantity, its
     * own expiry and amount, and an obj_sesionSocioDetalle array of uses. A session with three
     * detail entries becomes one Promotion with three PromoItems. It changes views, so it must run
     * on the main thread.
     */
    public final void loadSesiones(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        JSONArray sesionesList = json.getJSONArray("Sesiones");

        // An empty list shows the no-sessions layout, but the method still sets an empty adapter
        // and dismisses the dialog.
        if(sesionesList.length() == 0) {
            mLayoutNoHaySesiones.setVisibility(View.VISIBLE);
        }

        sesiones = new Promotion[sesionesList.length()];

        for(int i=0; i<sesiones.length; i++) {
            JSONObject sesionItem = sesionesList.getJSONObject(i);
            JSONObject sesionesObj = sesionItem.getJSONObject("obj_sesion");
            String id = sesionesObj.getString("pk_Sesion");
            String descr = sesionesObj.getString("nombreSesion");
            String quantity = sesionesObj.getString("cantidad");
            String validUntil = sesionItem.getString("fechaVencimientoFormateada");
            String price = sesionItem.getString("importe");

            JSONArray sesionesDetail = sesionItem.getJSONArray("obj_sesionSocioDetalle");
            PromoItem[] detalles = new PromoItem[sesionesDetail.length()];
            for(int j=0; j<sesionesDetail.length(); j++) {
                JSONObject detalleItem = sesionesDetail.getJSONObject(j);
                String number = detalleItem.getString("numeroSesion");
                String date = detalleItem.getString("fechaSesionFormateada");
                String usedBy =  detalleItem.getString("desc_fk_usuario");
                String branch = detalleItem.getString("desc_fk_sucursal");
                // PromoItem takes the number, date, user and branch in that order.
                detalles[j] = new PromoItem(number, date, usedBy, branch);
            }
            sesiones[i] = new Promotion(id, descr, quantity, validUntil, price, detalles);
        }

        RecyclerView.Adapter adapter = new SesionAdapter(this, sesiones);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
			LinearLayoutManager.VERTICAL, false);

        mListaSesiones.setAdapter(adapter);
        mListaSesiones.setLayoutManager(layoutManager);
        progressDialog.dismiss();
    }

    /**
     * The dialog is shown before the network check; when offline it is dismissed and the home
     * opens with the network error.
     */
    public final void requestSesiones(String json) {
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando sesiones...");
        progressDialog.show();

        String dest = "android-obtener_sesiones.php";
        String url= AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), dest);

        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(
                    ClubHelper.jsonMediaType, json), client);

            SesionesCallback callback = new SesionesCallback(this);

            // The call returns at once; OkHttp later calls SesionesCallback on a worker thread.
            call.enqueue(callback);
        } else {
            progressDialog.dismiss();
            sessionManager.openNetworkErrorScreen();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up arrow included, finishes the screen.
        finish();
        return true;
    }

    /**
     * Static entry point that parses and displays in one step, passing any parsing error on to its
     * caller.
     */
    public static void onSesionesLoaded(MisSesionesActivity activity, String response)
     throws JSONException {
        activity.loadSesiones(response);
    }
}
