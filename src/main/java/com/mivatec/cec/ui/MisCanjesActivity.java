/*
 * Lists a member's prize redemptions, either pending or closed, fetched from a server endpoint.
 * onCreate shows a progress dialog that cannot be cancelled and posts a JSON body built with
 * Vigente "1". The response goes to a callback that receives the activity and reaches its state
 * through the static accessors. Parsing fills one of two CanjeItem arrays, and the matching
 * mostrar method puts that array into the RecyclerView, toggles the empty label and dismisses the
 * dialog. The toggle button listener shares this state, including the firstLoad flag, through the
 * same accessors.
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
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.adapter.CanjeAdapter;
import app.ui.callbacks.MisCanjesCallback;
import app.ui.callbacks.MisCanjesDismissTask;
import app.ui.callbacks.MisCanjesToggleClickListener;
import app.club.model.CanjeItem;
import app.club.model.Member;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MisCanjesActivity extends AppCompatActivity {

    public Toolbar mToolbar;
    public RecyclerView canjesList;
    public Button mCambioCanje;
    public ScrollView mScrollView;
    public TextView mNoHayCanjes;

    public ClubHelper conexion;

    /**
     * Both arrays stay null until their parse method runs; the mostrar methods read their length,
     * so parsing has to come first.
     */
    public CanjeItem[] canjesPendientes;
    public CanjeItem[] canjesCerrados;

    public ProgressDialog progressDialog;

    /**
     * Starts true and is read and written by other classes only through isFirstLoad and
     * setFirstLoad.
     */
    public boolean firstLoad = true;

    public Member socio;

    public static final MediaType mediaTypeJson = MediaType
            .parse("application/json; charset=utf-8");

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_canjes);
        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");

        // The binding class does not set canjesList, so the list is looked up by id here.
        canjesList = (RecyclerView) findViewById(R.id.canjesPendientesList);
        ButterKnife.bind(this);
        conexion = new ClubHelper(this);
        final Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Mis canjes pendientes");
        mToolbar.dismissPopupMenus();

        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled, so it stays up until code dismisses it, as the mostrar
        // methods do.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando canjes...");
        progressDialog.show();
        try {
            // A JSONException is ignored here, and then no request is sent and the dialog is never
            // dismissed.
            requestCanjes(buildCanjesBody(socio.memberId, "1"));
        }
        catch (final JSONException e) {
        }

        mCambioCanje.setOnClickListener(new MisCanjesToggleClickListener(this));
    }

    /**
     * Reads the "CanjesPendientes" array. Each entry needs CodigoCanje, FechaReserva,
     * FechaVencimiento, Titulo and Puntos, or getString throws and leaves null slots from that
     * index on. An empty array gives a zero-length array, which makes mostrarCanjesPendientes show
     * the empty label.
     */
    public final void parseCanjesPendientes(final String responseData) throws JSONException {
        final JSONObject responseJson = new JSONObject(responseData);
        final JSONArray canjesArray = responseJson.getJSONArray("CanjesPendientes");
        canjesPendientes = new CanjeItem[canjesArray.length()];
        for (int i = 0; i < canjesArray.length(); i++) {
            final JSONObject canje = canjesArray.getJSONObject(i);
            canjesPendientes[i] = new CanjeItem();
            canjesPendientes[i].codigoCanje = canje.getString("CodigoCanje");
            canjesPendientes[i].reservationDate = canje.getString("FechaReserva");
            canjesPendientes[i].expirationDate = canje.getString("FechaVencimiento");
            canjesPendientes[i].prize = canje.getString("Titulo");
            // Pending items get a fixed status text instead of a date taken from the response.
            canjesPendientes[i].pendiente = true;
            canjesPendientes[i].estado = "Pendiente";
            canjesPendientes[i].points = canje.getString("Puntos");
        }
    }

    public final void parseCanjesCerrados(final String responseData) throws JSONException {
        final JSONObject responseJson = new JSONObject(responseData);
        final JSONArray canjesArray = responseJson.getJSONArray("CanjesCerrados");
        canjesCerrados = new CanjeItem[canjesArray.length()];
        for (int i = 0; i < canjesArray.length(); i++) {
            final JSONObject canje = canjesArray.getJSONObject(i);
            canjesCerrados[i] = new CanjeItem();
            canjesCerrados[i].codigoCanje = canje.getString("CodigoCanje");
            final String fechaCanjeado = canje.getString("FechaCanjeado");
            // org.json's getString returns a JSON null as the text "null". Such an entry gets its
            // status from FechaDevolucion, so FechaDevolucion "X" gives "Anulado el X"; any other
            // value v gives "Canjeado el v".
            if (fechaCanjeado.equals("null")) {
                canjesCerrados[i].estado = AppUtils.newBuilder("Anulado el ").append(canje.getString("FechaDevolucion")).toString();
            } else {
                canjesCerrados[i].estado = AppUtils.concatStrings("Canjeado el ", fechaCanjeado);
            }
            canjesCerrados[i].reservationDate = canje.getString("FechaReserva");
            canjesCerrados[i].expirationDate = canje.getString("FechaVencimiento");
            canjesCerrados[i].prize = canje.getString("Titulo");
            canjesCerrados[i].pendiente = false;
            canjesCerrados[i].points = canje.getString("Puntos");
        }
    }

    /**
     * Produces {"IdSocio": idSocio, "Vigente": vigente}, with both values stored as strings.
     */
    public final String buildCanjesBody(final String idSocio, final String vigente) throws JSONException {
        final JSONObject body = new JSONObject();
        body.put("IdSocio", idSocio);
        body.put("Vigente", vigente);
        return body.toString();
    }

    public final void requestCanjes(final String requestBody) {
        // The URL is the SERVER_URL resource followed by the endpoint file name.
        final String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_canjes.php");
        // With a network, a new client enqueues the POST and OkHttp calls MisCanjesCallback on a
        // background thread. Without one, MisCanjesDismissTask is posted to the UI thread instead.
        if (ClubHelper.isNetworkAvailable(this)) {
            final OkHttpClient client = new OkHttpClient();
            final RequestBody body = RequestBody.create(mediaTypeJson, requestBody);
            final Call call = AppUtils.newCall(url, "POST", body, client);
            call.enqueue(new MisCanjesCallback(this));
        }
        else {
            runOnUiThread(new MisCanjesDismissTask(this));
        }
    }

    /**
     * Touches views, so it must run on the UI thread. Each call builds a new adapter and layout
     * manager, so showing this list replaces whatever list was shown before.
     */
    public static void mostrarCanjesCerrados(final MisCanjesActivity activity) {
        if (activity.canjesCerrados.length == 0) {
            activity.mNoHayCanjes.setVisibility(View.VISIBLE);
        } else {
            activity.mNoHayCanjes.setVisibility(View.GONE);
        }
        final CanjeAdapter adapter = new CanjeAdapter(activity, activity.canjesCerrados);
        activity.canjesList.setAdapter(adapter);
        final LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.canjesList.setLayoutManager(manager);
        activity.canjesList.setHasFixedSize(false);
        // Dismissing here ends the loading state that onCreate started.
        activity.progressDialog.dismiss();
    }

    /**
     * Mirrors mostrarCanjesCerrados but uses canjesPendientes.
     */
    public static void mostrarCanjesPendientes(final MisCanjesActivity activity) {
        if (activity.canjesPendientes.length == 0) {
            activity.mNoHayCanjes.setVisibility(View.VISIBLE);
        } else {
            activity.mNoHayCanjes.setVisibility(View.GONE);
        }
        final CanjeAdapter adapter = new CanjeAdapter(activity, activity.canjesPendientes);
        activity.canjesList.setAdapter(adapter);
        final LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.canjesList.setLayoutManager(manager);
        activity.canjesList.setHasFixedSize(false);
        activity.progressDialog.dismiss();
    }

    // Accesos usados por los callbacks y listeners
    public static ProgressDialog getProgressDialog(final MisCanjesActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression;
     * setFirstLoad does the same.
     */
    public static ProgressDialog setProgressDialog(final MisCanjesActivity activity, final ProgressDialog progressDialog) {
        activity.progressDialog = progressDialog;
        return progressDialog;
    }

    public static String accessBuildCanjesBody(final MisCanjesActivity activity, final String idSocio, final String vigente) throws JSONException {
        return activity.buildCanjesBody(idSocio, vigente);
    }

    public static void accessParseCanjesCerrados(final MisCanjesActivity activity, final String responseData) throws JSONException {
        activity.parseCanjesCerrados(responseData);
    }

    public static boolean setFirstLoad(final MisCanjesActivity activity, final boolean firstLoad) {
        activity.firstLoad = firstLoad;
        return firstLoad;
    }

    public static void accessRequestCanjes(final MisCanjesActivity activity, final String requestBody) {
        activity.requestCanjes(requestBody);
    }

    public static boolean isFirstLoad(final MisCanjesActivity activity) {
        return activity.firstLoad;
    }

    public static ClubHelper getConexion(final MisCanjesActivity activity) {
        return activity.conexion;
    }

    public static void accessParseCanjesPendientes(final MisCanjesActivity activity, final String responseData) throws JSONException {
        activity.parseCanjesPendientes(responseData);
    }

    public static CanjeItem[] getCanjesCerrados(final MisCanjesActivity activity) {
        return activity.canjesCerrados;
    }

    public static Member getSocio(final MisCanjesActivity activity) {
        return activity.socio;
    }

    public static CanjeItem[] getCanjesPendientes(final MisCanjesActivity activity) {
        return activity.canjesPendientes;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every menu item, including the up arrow, closes the screen without checking the item.
        finish();
        return true;
    }
}
