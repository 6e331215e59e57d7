/*
 * Shows the member's raffles. onCreate puts up a blocking progress dialog and posts a JSON body to
 * the raffles endpoint, holding the member id, the club id and an is-current flag of "1". The
 * enqueued callback object gets the answer on an OkHttp thread. The parse methods turn a
 * response's "Sorteos" array into Catalog objects with their chances and prizes, kept in
 * currentRaffles or previousRaffles. The show methods build views from those arrays and dismiss
 * the dialog, so each show call needs its parse call to have run first. Static accessors give code
 * that holds only an activity reference the dialog, the member, the network helper and the request
 * and parse steps.
 */
package com.mivatec.cec.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.adapter.ChanceAdapter;
import app.adapter.PremioSorteoAdapter;
import app.adapter.SorteoAnteriorAdapter;
import app.club.model.Catalog;
import app.club.model.Chance;
import app.club.model.Member;
import app.club.model.Photo;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.SorteosCallback;
import app.ui.callbacks.SorteosCallback2;
import app.ui.callbacks.SorteosErrorTask;
import app.ui.callbacks.SorteosMoreListener;
import app.ui.callbacks.SorteosRefreshRunnable;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MisSorteosActivity extends AppCompatActivity {

    public Toolbar mToolbar;

    public LinearLayout mLayoutSorteos;

    public RecyclerView mRecyclerViewSorteosAnteriores;

    public Button mCambiar;

    public TextView mNoHaySorteos;


    public LayoutInflater inflater;
    /**
     * Both arrays stay null until their parse method runs, and each parse replaces the whole
     * array.
     */
    public Catalog[] currentRaffles;
    public Catalog[] previousRaffles;

    public ProgressDialog progressDialog;

    public Member socio;

    public ClubHelper networkHelper;

    /**
     * Content type shared by the current and previous raffle requests.
     */
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_sorteos);

        //Inyección de componentes de la VISTA con ButterKnife
        ButterKnife.bind(this);

        // This field, read from "OBJETO_SOCIO" as the openers put it, is the member used later for
        // previous raffles and for the adapter. The current-raffles request below uses the
        // separate local read from the same extra.
        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");

        // Placed after the bind call, because until then every bound view field is still null.
        mCambiar.setOnClickListener(new SorteosMoreListener(this));

        // Not cancelable, so the dialog stays up until showCurrentRaffles or showPreviousRaffles
        // dismisses it.
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando sorteos vigentes...");
        progressDialog.show();

        networkHelper = new ClubHelper(MisSorteosActivity.this);

        //EXTRAE DATOS DEL USUARIO DESDE EL INTENT
        Member socio = getIntent().getParcelableExtra("OBJETO_SOCIO");

        //SETUP ToolBar:
        //Back arrow icon:
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Mis sorteos vigentes");

        //Instancia de la clase que va a leer el XML:
        inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This inflater, tied to the activity, is the one kept; showCurrentRaffles uses it to
        // inflate one card per raffle.
        inflater = LayoutInflater.from(this);

        // If building the JSON throws, the exception is swallowed, no request goes out and nothing
        // here dismisses the dialog.
        try {
            //GET "currentRaffles" from the SERVER
            requestCurrentRaffles(buildRequestJson(socio.memberId, "1"));

        } catch (final JSONException ignored) {}
    }


    /**
     * Builds the shared request body. For example, member id "7" and flag "1" give
     * {"IdSocio":"7","IdClub":<club id resource>,"EsVigente":"1"}. The flag is sent as a string,
     * not a boolean.
     */
    public final String buildRequestJson(final String memberId, final String isCurrent) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("IdSocio", memberId);
        jsonObject.put("IdClub", getResources().getString(R.string.ID_CLUB));
        jsonObject.put("EsVigente", isCurrent);
        return jsonObject.toString();
    }

    /**
     * Posts the body asynchronously, with a new OkHttpClient for each call. With no network,
     * nothing is sent and SorteosErrorTask runs on the UI thread instead.
     */
    public final void requestCurrentRaffles(final String jsonBody) {
        final String urlServer = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_sorteos.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            final OkHttpClient httpClient = new OkHttpClient();
            final Call call = AppUtils.newCall(urlServer, "POST",
                    RequestBody.create(jsonMediaType, jsonBody), httpClient);
            final SorteosCallback2 callback = new SorteosCallback2(this);
            call.enqueue(callback);
        } else {
            runOnUiThread(new SorteosErrorTask(this));
        }
    }

    /**
     * Reads {"Sorteos":[...]} into currentRaffles. Any missing key or wrong type throws
     * JSONException. Because the array is assigned before the loop, a failure leaves it holding
     * the entries already filled and nulls after them.
     */
    public void parseCurrentRaffles(final String jsonData) throws JSONException {
        //SE GUARDAN LOS DATOS EN UN OBJETO JSON...
        final JSONObject responseJson = new JSONObject(jsonData);
        final JSONArray rafflesJson = responseJson.getJSONArray("Sorteos");
        currentRaffles = new Catalog[rafflesJson.length()];

        for (int i = 0; i < rafflesJson.length(); i++) {
            final JSONObject json = rafflesJson.getJSONObject(i);
            currentRaffles[i] = new Catalog();

            //Poner los datos directamente en el objeto
            currentRaffles[i].campaignId = json.getInt("pk_Campania");
            currentRaffles[i].title = json.getString("TituloCampania");
            // showCurrentRaffles prints the draw date after "Sortea el: ".
            currentRaffles[i].drawDate = json.getString("FechaSorteo");

            //Se leen las "chances" y se guardan en el mismo objeto
            final JSONArray tagsJson = json.getJSONArray("ArrSorteoNumero");
            final Chance[] tags = new Chance[tagsJson.length()];
            for (int h = 0; h < tagsJson.length(); h++) {
                final JSONObject jsonTags = tagsJson.getJSONObject(h);
                tags[h] = new Chance();
                tags[h].number = jsonTags.getString("NumeroSorteo");
                // "Hora" is read with get and turned into text by concatenation, so a numeric
                // value also works; "Fecha" F and "Hora" H give "F a las H".
                tags[h].date = jsonTags.getString("Fecha") + " a las " + jsonTags.get("Hora");
            }
            currentRaffles[i].chances = tags;

            //Se leen los premios y se guardan en el mismo objeto
            final JSONArray prizesJson = json.getJSONArray("ArrSorteoPremio");
            final Photo[] prizes = new Photo[prizesJson.length()];
            for (int j = 0; j < prizesJson.length(); j++) {
                final JSONObject jsonPrizes = prizesJson.getJSONObject(j);
                prizes[j] = new Photo();
                //Las imágenes las tomaremos desde el OBJETO
                prizes[j].id = jsonPrizes.getInt("pk_Premio");
                // The image URL comes from the prize id; id 42 gives the images base resource
                // followed by "h10_imgs/sorteos/42.jpg".
                prizes[j].url = new StringBuilder(getResources().getString(R.string.SERVER_URL_IMAGENES))
                        .append("h10_imgs/sorteos/").append(prizes[j].id).append(".jpg").toString();
                prizes[j].title = jsonPrizes.getString("Titulo");
                prizes[j].description = jsonPrizes.getString("Descripcion");
            }
            currentRaffles[i].prizes = prizes;

        } //FIN FOR final
    }


    /**
     * Must run on the UI thread after parseCurrentRaffles, or the length check meets a null array.
     * Cards are appended to mLayoutSorteos without clearing it, so a second call shows each raffle
     * twice.
     */
    public void showCurrentRaffles() {

        if (currentRaffles.length == 0) {
            mNoHaySorteos.setVisibility(View.VISIBLE);
        }
        else {
            mNoHaySorteos.setVisibility(View.INVISIBLE);
        }

        for(int r = 0; r < currentRaffles.length; r++) {

            // Each raffle gets its own inflated card, and its views are looked up inside that card
            // rather than in the activity.
            View sorteoActual = inflater.inflate(R.layout.layout_sorteo_vigente, null);

            TextView sorteoTitulo = sorteoActual.findViewById(R.id.tituloLSV);
            TextView sorteoFecha = sorteoActual.findViewById(R.id.fechaLSA);
            TextView chancesHeader = sorteoActual.findViewById(R.id.chancesHeader);
            RecyclerView prizesView = sorteoActual.findViewById(R.id.recyclerViewPremiosASortear);
            RecyclerView chancesView = sorteoActual.findViewById(R.id.recyclerViewChances);
            Button sumarChances = sorteoActual.findViewById(R.id.botonSumarChances);

            LinearLayoutManager prizesLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // Prizes scroll vertically and chances scroll horizontally within the card.
            LinearLayoutManager chancesLM = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            sorteoTitulo.setText(currentRaffles[r].title);
            AppUtils.setTextFrom(new StringBuilder().append("Sortea el: "), currentRaffles[r].drawDate, sorteoFecha);

            // The parser always fills prizes, possibly with an empty array, so this branch always
            // runs for parsed data.
            if (currentRaffles[r].prizes != null) {
                PremioSorteoAdapter adapterPremios = new PremioSorteoAdapter(this, currentRaffles[r].prizes);
                prizesView.setAdapter(adapterPremios);
                prizesView.setLayoutManager(prizesLM);
                prizesView.setHasFixedSize(false);
            }

            // The parser always sets chances, so the header shows the chance count, e.g. three
            // numbers give "Chances Acumuladas: 3". The add-chances button is hidden whenever the
            // list is present, even when it is empty.
            if(currentRaffles[r].chances != null) {

                final StringBuilder chancesHeaderText = new StringBuilder("Chances Acumuladas: ");
                final String chancesCount = chancesHeaderText.append(currentRaffles[r].chances.length).toString();
                chancesHeader.setText(chancesCount);

                sumarChances.setVisibility(View.GONE);

                ChanceAdapter adapterChances = new ChanceAdapter(this, currentRaffles[r].chances);
                chancesView.setAdapter(adapterChances);
                chancesView.setLayoutManager(chancesLM);
                chancesView.setHasFixedSize(false);
            }

            // The card is added only after its adapters are attached.
            mLayoutSorteos.addView(sorteoActual);

        } //FIN "for"

        // The dialog is dismissed even when there are no raffles and the loop never ran.
        progressDialog.dismiss();
    }


    /**
     * Same endpoint and body format as requestCurrentRaffles, but the answer goes to
     * SorteosCallback. With no network, SorteosRefreshRunnable runs on the UI thread instead.
     */
    public final void requestPreviousRaffles(final String jsonBody) {
        final String urlServer = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_sorteos.php");

        if (ClubHelper.isNetworkAvailable(this)) {
            final OkHttpClient httpClient = new OkHttpClient();
            final Call call = AppUtils.newCall(urlServer, "POST",
                    RequestBody.create(jsonMediaType, jsonBody), httpClient);
            final SorteosCallback callback = new SorteosCallback(this);
            call.enqueue(callback);
        } else {
            runOnUiThread(new SorteosRefreshRunnable(this));
        }
    }

    /**
     * Same shape as parseCurrentRaffles with two differences: chances keep only their number with
     * no date, and each prize must also have a "Ganador" field, whose absence throws.
     */
    public final void parsePreviousRaffles(final String jsonData) throws JSONException {
        //SE GUARDAN LOS DATOS EN UN OBJETO JSON...
        final JSONObject responseJson = new JSONObject(jsonData);
        final JSONArray rafflesJson = responseJson.getJSONArray("Sorteos");
        previousRaffles = new Catalog[rafflesJson.length()];

        for (int i = 0; i < rafflesJson.length(); i++) {
            final JSONObject json = rafflesJson.getJSONObject(i);
            previousRaffles[i] = new Catalog();

            //Poner los datos directamente en el objeto
            previousRaffles[i].campaignId = json.getInt("pk_Campania");
            previousRaffles[i].title = json.getString("TituloCampania");
            previousRaffles[i].drawDate = json.getString("FechaSorteo");

            //Se leen las "chances" y se guardan en el mismo objeto
            final JSONArray tagsJson = json.getJSONArray("ArrSorteoNumero");
            final Chance[] tags = new Chance[tagsJson.length()];
            for (int h = 0; h < tagsJson.length(); h++) {
                final JSONObject jsonTags = tagsJson.getJSONObject(h);
                tags[h] = new Chance();
                tags[h].number = jsonTags.getString("NumeroSorteo");
            }
            previousRaffles[i].chances = tags;

            //Se leen los premios y se guardan en el mismo objeto
            final JSONArray prizesJson = json.getJSONArray("ArrSorteoPremio");
            final Photo[] prizes = new Photo[prizesJson.length()];
            for (int j = 0; j < prizesJson.length(); j++) {
                final JSONObject jsonPrizes = prizesJson.getJSONObject(j);
                prizes[j] = new Photo();
                //Las imágenes las tomaremos desde el OBJETO
                prizes[j].id = jsonPrizes.getInt("pk_Premio");
                prizes[j].url = new StringBuilder(getResources().getString(R.string.SERVER_URL_IMAGENES))
                        .append("h10_imgs/sorteos/").append(prizes[j].id).append(".jpg").toString();
                prizes[j].title = jsonPrizes.getString("Titulo");
                prizes[j].description = jsonPrizes.getString("Descripcion");
                prizes[j].winner = jsonPrizes.getString("Ganador");
            }
            previousRaffles[i].prizes = prizes;

        } //FIN FOR final
    }

    /**
     * Static, so code that holds the activity can call it; it must run on the UI thread after
     * parsePreviousRaffles. It swaps the screen from current to previous raffles by hiding the
     * switch button and the cards layout and showing the list.
     */
    public static void showPreviousRaffles(MisSorteosActivity activity) {

        if(activity.previousRaffles.length == 0) {
            // The label keeps this text from then on.
            activity.mNoHaySorteos.setText("No hay sorteos anteriores todavía");
            activity.mNoHaySorteos.setVisibility(View.VISIBLE);
        }
        else {
            activity.mNoHaySorteos.setVisibility(View.INVISIBLE);
        }

        activity.mToolbar.setSubtitle("Mis sorteos anteriores");
        activity.mCambiar.setVisibility(View.GONE);
        activity.mLayoutSorteos.setVisibility(View.GONE);
        activity.mRecyclerViewSorteosAnteriores.setVisibility(View.VISIBLE);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.mRecyclerViewSorteosAnteriores.setLayoutManager(layoutManager);

        // Uses the field socio, from "OBJETO_SOCIO". A null member throws here and the dialog
        // stays open.
        final SorteoAnteriorAdapter adapterSorteoAnterior = new SorteoAnteriorAdapter(activity, activity.previousRaffles, activity.socio.memberId);
        // The adapter gets the whole previousRaffles array plus the member id.
        activity.mRecyclerViewSorteosAnteriores.setAdapter(adapterSorteoAnterior);
        activity.mRecyclerViewSorteosAnteriores.setHasFixedSize(false);

        // Dismisses the same dialog field that onCreate showed.
        activity.progressDialog.dismiss();
    }


    /**
     * Every menu item, including the toolbar's up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }


    /**
     * The static accessors and wrappers below only forward to fields and instance methods, with no
     * added checks.
     */
    public static ProgressDialog getProgressDialog(MisSorteosActivity sorteosActivity) {
        return sorteosActivity.progressDialog;
    }

    /**
     * Wraps buildRequestJson, so the caller picks the is-current flag for the request.
     */
    public static String buildRequestJsonFor(MisSorteosActivity sorteosActivity, String memberId, String isCurrent) throws  JSONException {
        return sorteosActivity.buildRequestJson(memberId, isCurrent);
    }

    public static void fetchPreviousRaffles(MisSorteosActivity sorteosActivity, String requestJson) {
        sorteosActivity.requestPreviousRaffles(requestJson);
    }

    public static Member getSocio(MisSorteosActivity sorteosActivity) {
        return sorteosActivity.socio;
    }

    public static void parsePreviousRafflesFor(MisSorteosActivity sorteosActivity, String jsonData) throws JSONException {
        sorteosActivity.parsePreviousRaffles(jsonData);
    }

    public static ClubHelper getNetworkHelper(MisSorteosActivity sorteosActivity) {
        return sorteosActivity.networkHelper;
    }
}
