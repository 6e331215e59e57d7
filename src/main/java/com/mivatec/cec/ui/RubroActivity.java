/*
 * Loads and lists the prizes of the rubro whose key arrives as PK_RUBRO. onCreate reads the extras
 * and shows a blocking dialog. It then builds a JSON request from club id, rubro key, card type
 * and location, and passes it to requestPremios. requestPremios posts the request asynchronously
 * to RubroCallback, or runs RubroDismissTask when offline. parsePremios turns a response body into
 * the premios array, and populateList hands that array to the list, so parsing must come first.
 * The bottom menu bar is active only when a member was passed in.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.helpers.AppUtils;
import app.adapter.PrizesAdapter;
import app.ui.callbacks.RubroCallback;
import app.ui.callbacks.RubroDismissTask;
import app.ui.callbacks.RubroMapListener;
import app.ui.callbacks.RubroPuntosClick;
import app.ui.callbacks.RubroTarjetaClick;
import app.club.model.Member;
import app.club.model.Premio;
import app.club.model.Sucursal;
import app.club.util.ClubHelper;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RubroActivity extends AppCompatActivity {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public Toolbar mToolbar;
    public RecyclerView mListaPremios;
    public LinearLayout mBarraMenu;

    /**
     * Shown while prizes load. It is not cancelable and nothing in this class dismisses it.
     */
    public  ProgressDialog loadingDialog;
    /**
     * Null until parsePremios runs; populateList passes whatever it holds to the adapter.
     */
    public  Premio[]       premios;
    public  double         latitude;
    public  double         longitude;
    public  Member socio;
    public  ClubHelper     connectionHelper;
    /**
     * Set outside this class; onResume dismisses it if present.
     */
    public  ProgressDialog pendingDialog;
    public  String         rubroPk;


    /**
     * Every listed key is required, because getInt and getString throw JSONException when a key is
     * missing or of the wrong type. The premios field is replaced before the loop, so an exception
     * partway leaves the slots after the failing prize null.
     */
    public final void parsePremios(String respuesta) throws JSONException {

        JSONObject mainObject = new JSONObject(respuesta);
        JSONArray premiosArray = mainObject.getJSONArray("Premios");

        // Sized from the response, so an empty "Premios" array yields a zero-length array and an
        // empty list.
        premios = new Premio[premiosArray.length()];


        for (int i = 0; i < premiosArray.length(); i++) {

            JSONObject premiosObject = premiosArray.getJSONObject(i);
            premios[i] = new Premio();

            premios[i].id = premiosObject.getInt("pk_Premio");
            premios[i].type = premiosObject.getInt("Comportamiento");
            // The image URL is SERVER_URL_IMAGENES + "h10_imgs/premios/" + key + ".jpg". For
            // pk_Premio 42 the URL ends in "h10_imgs/premios/42.jpg". The key is read here as a
            // string but stored as an int in id.
            premios[i].imageUrl = getResources().getString(R.string.SERVER_URL_IMAGENES)+"h10_imgs/premios/" + premiosObject.getString("pk_Premio") + ".jpg";
            premios[i].points = premiosObject.getInt("Puntos");
            premios[i].description = premiosObject.getString("Descripcion");
            premios[i].nombre = premiosObject.getString("Titulo");
            premios[i].dateUntil = premiosObject.getString("FechaHasta");
            premios[i].stock = premiosObject.getInt("Stock");
            premios[i].stockVisible = premiosObject.getInt("StockVisible");
            premios[i].countdownVisible = premiosObject.getInt("CuentaRegresivaVisible");
            premios[i].personasCanjesVisible = premiosObject.getInt("PersonasCanjesVisible");
            premios[i].personasCanje = premiosObject.getInt("PersonasCanje");
            premios[i].personasBaseCanje = premiosObject.getInt("PersonasBaseCanje");
            premios[i].nivelVisible = premiosObject.getInt("NivelVisible");
            premios[i].calificacion = premiosObject.getInt("Calificacion");
            premios[i].calificacionVisible = premiosObject.getInt("CalificacionVisible");
            premios[i].destacado = premiosObject.getInt("Destacado");
            premios[i].visitas = premiosObject.getInt("Visitas");
            premios[i].buttonName = premiosObject.getString("NombreBoton");
            premios[i].corporateLink = premiosObject.getString("LinkCorporativo");
            premios[i].distance = premiosObject.getString("Distancia");
            premios[i].phrase = premiosObject.getString("Frase");


            // Each prize must carry "ArrSucursales". An empty array gives the prize a zero-length
            // sucursales array, not null.
            JSONArray sucursalesArray = premiosObject.getJSONArray("ArrSucursales");

            Sucursal[] sucursales = new Sucursal[sucursalesArray.length()];

            for (int j = 0; j < sucursalesArray.length(); j++) {

                JSONObject sucursalesObject = sucursalesArray.getJSONObject(j);
                sucursales[j] = new Sucursal();

                sucursales[j].id = sucursalesObject.getInt("IdSucursal");
                sucursales[j].nombre = sucursalesObject.getString("DescripcionSucursal");
                sucursales[j].address = sucursalesObject.getString("DomicilioSucursal");
                sucursales[j].latitude = sucursalesObject.getDouble("Latitud");
                sucursales[j].longitude = sucursalesObject.getDouble("Longitud");

            }

            premios[i].sucursales = sucursales;

        }

    }


    /**
     * Posts to android-obtener_premios_del_rubro.php under SERVER_URL. When offline it sends
     * nothing and instead runs RubroDismissTask on the UI thread.
     */
    public final void requestPremios(String requestJson) {


        String server_url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_premios_del_rubro.php");

        if (ClubHelper.isNetworkAvailable(RubroActivity.this)) {
            OkHttpClient httpClient = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, requestJson);

            Call call = AppUtils.newCall(server_url, "POST", body, httpClient);

            call.enqueue(new RubroCallback(this));

        } else {
            runOnUiThread(new RubroDismissTask(this));
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rubro);

        ButterKnife.bind(this);

        connectionHelper = new ClubHelper(this);


        String nombreRubro = getIntent().getStringExtra("NOMBRE_RUBRO");
        rubroPk = getIntent().getStringExtra("PK_RUBRO");
        // Null when no member was passed; this decides both the menu bar and the card type below.
        socio = getIntent().getParcelableExtra("DATOS_SOCIO");
        latitude = getIntent().getDoubleExtra("LAT", 0);
        longitude = getIntent().getDoubleExtra("LON", 0);


        Drawable toolbarDrawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(toolbarDrawable);
        mToolbar.setSubtitle("Club de Beneficios");


        loadingDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Cargando premios...");
        loadingDialog.show();

        // The three menu layouts are looked up inside the menu bar and get listeners only for a
        // known member. Without a member, the whole bar is removed from the layout.
        if (socio != null) {

            RelativeLayout menuCercaMio = mBarraMenu.findViewById(R.id.layoutCercaMio);
            RelativeLayout menuTarjeta = mBarraMenu.findViewById(R.id.layoutTarjetaDigital);
            RelativeLayout menuPuntos = mBarraMenu.findViewById(R.id.layoutMisPuntos);

            menuCercaMio.setOnClickListener(new RubroMapListener(this));

            menuTarjeta.setOnClickListener(new RubroTarjetaClick(this));

            menuPuntos.setOnClickListener(new RubroPuntosClick(this));

        } else {
            mBarraMenu.setVisibility(View.GONE);
        }


        // The default card type comes from resources; a member's own cardTypeId replaces it.
        String idTipoTarjeta = getResources().getString(R.string.ID_TIPO_TARJETA);


        if (socio != null) {
            idTipoTarjeta = socio.cardTypeId;

        }


        try {
            // Location goes out as strings, so missing extras produce "0.0" for both values.
            String req = buildRequestBody(idTipoTarjeta, "" + latitude, "" + longitude);
            requestPremios(req);
        } catch (JSONException e) {
        }

    }


    /**
     * Reads the rubroPk field, so it gives a useful key only after onCreate has stored it.
     */
    public final String buildRequestBody(String idTipoTarjeta, String latitud, String longitud) throws JSONException {


        JSONObject jsonObject = new JSONObject();

        jsonObject.put("IdClub", getResources().getString(R.string.ID_CLUB));
        jsonObject.put("pk_Rubro", rubroPk);
        jsonObject.put("IdTipoTarjeta", idTipoTarjeta);
        jsonObject.put("Latitud", latitud);
        jsonObject.put("Longitud", longitud);


        return jsonObject.toString();

    }


    /**
     * Each call builds a new adapter over the current premios, member and location.
     * setHasFixedSize(false) lets the list resize as its contents change.
     */
    public final void populateList() {

        PrizesAdapter    adaptadorPremios = new PrizesAdapter(this, premios, socio, latitude, longitude);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mListaPremios.setAdapter(adaptadorPremios);
        mListaPremios.setLayoutManager(layoutManager);
        mListaPremios.setHasFixedSize(false);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return true;
    }

    /**
     * Any pendingDialog still showing is dismissed whenever the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
    }
}
