/*
 * Shows one prize to a club member and lets them redeem or rate it. onCreate reads the prize and
 * member from the intent into static fields, posts a visit record to the server, then fills the
 * views and picks the main button's label and visibility from the prize type, cost and the
 * member's point balance. Button taps go to listener classes. The nested RatingDialogFragment
 * reads the same static prize and member, so onCreate must have set them before the dialog builds
 * its JSON. Requests are queued with OkHttp and their replies handled by callback classes.
 */
package com.mivatec.cec.ui;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.club.model.Member;
import app.club.model.Premio;
import app.ui.callbacks.ComoSumarPuntosClickListener;
import app.ui.callbacks.DismissDialogListener2;
import app.ui.callbacks.PremioCallback;
import app.ui.callbacks.PremioDetailClickListener;
import app.ui.callbacks.PremioNavigateClickListener;
import app.ui.callbacks.PremioNoOpClickListener;
import app.ui.callbacks.PremioRatingClickListener;
import app.ui.callbacks.PremioResponseCallback;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivatec.cec.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PremioActivity extends AppCompatActivity {

    /**
     * Static, so each new PremioActivity replaces the helper set by the previous one.
     */
    public static ClubHelper messageHelper;
    public static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * Static so that RatingDialogFragment, which has no outer instance, can read them; both are
     * null until onCreate reads the intent.
     */
    public static Premio premio;
    public static Member socio;

    @BindView(R.id.actionBar) public Toolbar mToolbar;
    @BindView(R.id.premioImagen) public ImageView mImagen;
    @BindView(R.id.premioNombre) public TextView mNombre;
    @BindView(R.id.premioDescripcion) public TextView mDescripcion;
    @BindView(R.id.premioStock) public TextView mStock;
    @BindView(R.id.premioBotonCanjear) public Button mBotonCanjear;
    @BindView(R.id.calificarBoton) public Button mCalificar;
    @BindView(R.id.noMeAlcanza) public TextView mNoAlcanza;
    @BindView(R.id.estrella1) public ImageView mEstrella1;
    @BindView(R.id.estrella2) public ImageView mEstrella2;
    @BindView(R.id.estrella3) public ImageView mEstrella3;
    @BindView(R.id.estrella4) public ImageView mEstrella4;
    @BindView(R.id.estrella5) public ImageView mEstrella5;

    /**
     * Posts the JSON to the visit script under SERVER_URL. With no network nothing is sent and
     * nothing is reported; otherwise the call runs asynchronously and PremioCallback gets the
     * outcome.
     */
    public final void registrarVisita(String jsonVisita) {
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), "android-registrar_visita_premio.php") ;
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(JSON_MEDIA_TYPE, jsonVisita), client);
            call.enqueue(new PremioCallback(this));
        }
    }

    /**
     * Reads the static socio and premio, so it only works after onCreate has set them; the prize
     * id is sent as a string.
     */
    public final String buildVisitaJson(String situacion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("IdClub", getResources().getString(R.string.ID_CLUB));
        jsonObject.put("IdSocio", socio.memberId);
        jsonObject.put("IdPremio", premio.id+"");
        jsonObject.put("Situacion", situacion);
        return jsonObject.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premio);
        // Must come before the visit request below, which reads both fields.
        premio = getIntent().getParcelableExtra("PREMIO");
        socio = getIntent().getParcelableExtra("SOCIO");
        ButterKnife.bind(this);
        messageHelper = new ClubHelper(this);
        // Realizo una llamada post al servidor para registrar una nueva visita
        try {
            // Type 11 records a visit with the situation "Visualizacion App"; every other type
            // sends the redemption-style body with device "2". A JSONException means no request is
            // sent and the screen still loads.
            if (premio.type != 11)
                registrarVisita(buildCanjeJson(socio.memberId, premio.id, "2"));
            else
                registrarVisita(buildVisitaJson("Visualizacion App"));
        } catch (JSONException ignored) {
        }
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true,
                true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Club de Beneficios");
        // The branch order sets priority: type 11 wins over a zero cost, and a zero cost wins over
        // type 6. Only the last branch compares the balance.
        if (premio.type == 11)
            mBotonCanjear.setText(premio.buttonName);
        else if (premio.points == 0)
            mBotonCanjear.setText("Obtener "+ premio.phrase);
        else if (premio.type == 6)
            mBotonCanjear.setText("Comprar por $"+premio.points);
        else {
            mBotonCanjear.setText("Canjear por "+ premio.points+" puntos");
            // pointsBalance is a string, so a non-numeric value throws NumberFormatException here.
            // Example: balance "150" against a cost of 200 hides the button and shows the
            // not-enough text, while "200" keeps the button.
            if (Integer.parseInt(socio.pointsBalance) < premio.points) {
                mBotonCanjear.setVisibility(View.GONE);
                mNoAlcanza.setVisibility(View.VISIBLE);
            }
        }
        // Clearing the transformation method stops the button from showing its text in all caps,
        // so the labels above appear exactly as built.
        mBotonCanjear.setTransformationMethod(null);
        // The logo is shown until the prize image arrives.
        RequestCreator requestCreator = Picasso.with(this).load(premio.imageUrl);
        requestCreator.placeholder(R.drawable.logo);
        requestCreator.into(mImagen, null);
        mNombre.setText(premio.nombre);
        // Only a value of 1 shows the unit count; any other value hides the line.
        if (premio.stockVisible == 1)
            mStock.setText(premio.stock+" unidades disponibles");
        else
            mStock.setVisibility(View.GONE);
        mDescripcion.setText(premio.description);
        // Math.round rounds half up, so 3.5 gives 4 stars and 2.4 gives 2. A result of 0, a
        // negative one or one above 5 matches no case, and no star is made visible.
        int rating = Math.round(premio.calificacion);
        switch (rating){
            case 1:
                mEstrella1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mEstrella1.setVisibility(View.VISIBLE);
                mEstrella2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mEstrella1.setVisibility(View.VISIBLE);
                mEstrella2.setVisibility(View.VISIBLE);
                mEstrella3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mEstrella1.setVisibility(View.VISIBLE);
                mEstrella2.setVisibility(View.VISIBLE);
                mEstrella3.setVisibility(View.VISIBLE);
                mEstrella4.setVisibility(View.VISIBLE);
                break;
            case 5:
                mEstrella1.setVisibility(View.VISIBLE);
                mEstrella2.setVisibility(View.VISIBLE);
                mEstrella3.setVisibility(View.VISIBLE);
                mEstrella4.setVisibility(View.VISIBLE);
                mEstrella5.setVisibility(View.VISIBLE);
                break;
        }
        mCalificar.setOnClickListener(new PremioDetailClickListener(this));
        mBotonCanjear.setOnClickListener(new PremioNavigateClickListener(this));
        mNoAlcanza.setOnClickListener(new ComoSumarPuntosClickListener(this));
    }

    /**
     * Unlike buildVisitaJson, it takes the ids as parameters and sends no club id; both ids are
     * turned into strings.
     */
    public final String buildCanjeJson(String idSocio, int idPremio, String dispositivo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("IdSocio", ""+idSocio);
        jsonObject.put("IdPremio", ""+idPremio);
        jsonObject.put("Dispositivo", dispositivo);
        return jsonObject.toString();
    }

    /**
     * Any menu item, including the toolbar's up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    /**
     * Asks for a rating from one to five stars. The option list and the JSON mapping share one
     * order, with index 0 meaning five stars.
     */
    public static class RatingDialogFragment extends DialogFragment {
        public static final MediaType JSON_MEDIA_TYPE
                = MediaType.parse("application/json; charset=utf-8");

        public final void enviarCalificacion(String json) {
            // getResources needs the fragment attached to an activity. Offline, the rating is
            // dropped without notice.
            String url = getResources().getString(R.string.SERVER_URL) + "android-calificar_premio.php";
            if (ClubHelper.isNetworkAvailable(getContext())) {
                OkHttpClient client = new OkHttpClient();
                Call call = AppUtils.newCall(url, "POST", RequestBody.create(JSON_MEDIA_TYPE, json), client);
                call.enqueue(new PremioResponseCallback(this));
            }
        }

        /**
         * Maps the chosen list index to stars as 5 minus the index; for example index 1, "4
         * Estrellas", sends 4. An index outside 0 to 4 leaves Calificacion out. Reads the outer
         * activity's static socio and premio.
         */
        public final String buildCalificacionJson(int califica) throws JSONException {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("IdSocio", socio.memberId);
            jsonObject.put("IdPremio", premio.id);
            // La opción 0 de la lista corresponde a "5 Estrellas"
            switch (califica) {
                case 4:
                    jsonObject.put("Calificacion", 1);
                    break;
                case 3:
                    jsonObject.put("Calificacion", 2);
                    break;
                case 2:
                    jsonObject.put("Calificacion", 3);
                    break;
                case 1:
                    jsonObject.put("Calificacion", 4);
                    break;
                case 0:
                    jsonObject.put("Calificacion", 5);
            }
            jsonObject.put("Dispositivo", "2");
            return jsonObject.toString();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final String[] opciones = new String[]{"5 Estrellas", "4 Estrellas",
                    "3 Estrellas", "2 Estrellas", "1 Estrella"};
            AlertDialog.Builder constructor = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dark_Dialog);
            constructor.setTitle("¿Con cuántas estrellas calificás este premio?");
            // The list opens with option 0, five stars, already checked.
            constructor.setSingleChoiceItems(opciones, 0, new PremioNoOpClickListener(this))
                    .setPositiveButton("Calificar", new PremioRatingClickListener(this))
                    .setNegativeButton("Cancelar", new DismissDialogListener2(this));
            return constructor.create();
        }

    }

}
