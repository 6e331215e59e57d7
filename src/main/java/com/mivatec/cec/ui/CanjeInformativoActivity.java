/*
 * Screen that lists the steps for redeeming a prize, loaded from the server for the current
 * member. onCreate shows a blocking progress dialog, builds a body with the club and member ids,
 * and calls cargarPasos, which posts it asynchronously. CanjeInfoResponseCallback receives the
 * response; parsearPasos turns the JSON into pasos, and mostrarPasos dismisses the dialog and
 * fills the list. Without a network, HideCanjeProgressRunnable runs instead and no request is
 * made.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.adapter.StepsAdapter;
import app.club.model.Member;
import app.core.main.model.Paso;
import app.club.model.Premio;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.CanjeInfoResponseCallback;
import app.ui.callbacks.HideCanjeProgressRunnable;
import app.ui.callbacks.OpenCatalogClickListener;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CanjeInformativoActivity extends AppCompatActivity {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Filled by parsearPasos and handed to the adapter in mostrarPasos.
     */
    public Paso[] pasos;
    public ClubHelper mensajeHelper;
    /**
     * Created and shown in onCreate; mostrarPasos dismisses it.
     */
    public ProgressDialog dialogoEspera;

    public Toolbar mToolbar;

    public RecyclerView mListaPasos;

    public Button mVolver;

    public TextView mPremio;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_canje_informativo);

        ButterKnife.bind(this);

        mensajeHelper = new ClubHelper(this);

        // Only its memberId is used, and only in the request body.
        Member socio = getIntent().getParcelableExtra("SOCIO");

        Drawable backIcon = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        mToolbar.setSubtitle("Canje");

        Premio premio = getIntent().getParcelableExtra("PREMIO");

        mPremio.setText(premio.nombre);

        try{

            // The dialog is not cancelable, so the user waits until the code dismisses it.
            this.dialogoEspera = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
            this.dialogoEspera.setIndeterminate(true);
            this.dialogoEspera.setCancelable(false);
            this.dialogoEspera.setMessage("Cargando...");
            this.dialogoEspera.show();

            String idSocio = socio.memberId;

            JSONObject json = new JSONObject();

            // The body carries the club id from resources and the member's id.
            json.put("IdClub", getResources().getString(R.string.ID_CLUB));
            json.put("IdSocio", idSocio);

            cargarPasos(json.toString());

        }catch (JSONException e) {}

        mVolver.setOnClickListener(new OpenCatalogClickListener(this));

    }

    /**
     * Appends the steps file name to SERVER_URL and queues a POST on a new client, with the result
     * delivered to CanjeInfoResponseCallback. Without a network, only HideCanjeProgressRunnable
     * runs on the UI thread.
     */
    public void cargarPasos(String json) {

        String serverUrl = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-reserva_de_premios_canje_informativo.php");

        if(ClubHelper.isNetworkAvailable(this)){

            OkHttpClient client = new OkHttpClient();

            Call call = AppUtils.newCall(serverUrl, "POST", RequestBody.create(JSON, json), client);

            CanjeInfoResponseCallback callback = new CanjeInfoResponseCallback(this);

            call.enqueue(callback);

        }else{

            runOnUiThread(new HideCanjeProgressRunnable(this));

        }

    }

    /**
     * Expects an object whose Pasos array holds items with Numero and Paso. For example,
     * [{"Numero":"1","Paso":"Ir al local"}] gives one Paso whose numero is "1". An empty array
     * yields a zero-length pasos, and a missing key throws JSONException.
     */
    public void parsearPasos(String json) throws JSONException {

        JSONObject operacion = new JSONObject(json);

        JSONArray pasosJson = operacion.getJSONArray("Pasos");

        pasos = new Paso[pasosJson.length()];

        for(int i = 0; i < pasosJson.length(); i++){

            JSONObject paso = pasosJson.getJSONObject(i);

            pasos[i] = new Paso();

            pasos[i].numero = paso.getString("Numero");
            pasos[i].descripcion = paso.getString("Paso");

        }

    }

    /**
     * Touches views, so it must run on the UI thread, and only after parsearPasos, because it
     * gives pasos to StepsAdapter.
     */
    public static void mostrarPasos(CanjeInformativoActivity activity){

        activity.dialogoEspera.dismiss();

        StepsAdapter adapter = new StepsAdapter(activity, activity.pasos);
        LinearLayoutManager llm = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.mListaPasos.setAdapter(adapter);
        activity.mListaPasos.setLayoutManager(llm);
        // False because the list's size depends on the loaded steps.
        activity.mListaPasos.setHasFixedSize(false);

    }

    // Accesos estáticos a los miembros de la actividad.
    public static void parsearPasos(CanjeInformativoActivity activity, String json) throws JSONException {
        activity.parsearPasos(json);
    }

    public static ClubHelper getMensajeHelper(CanjeInformativoActivity activity) {
        return activity.mensajeHelper;
    }

    /**
     * Every menu item, the up arrow included, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        finish();
        return true;

    }

}
