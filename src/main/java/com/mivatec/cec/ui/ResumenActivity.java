/*
 * Shows a member's profile summary (name, points and card) taken from the launching Intent, and
 * wires the close-session and back buttons to listener objects that receive this activity.
 * onCreate must call ButterKnife.bind before it touches any view field, because that call is what
 * fills them. sendToken posts a token to the server asynchronously and hands the reply to
 * ResumenCallback. buildRequestBody assembles a JSON object from token, member, location, event,
 * club and device data. Location and preferences are stored in public fields during onCreate.
 */
package com.mivatec.cec.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import app.helpers.AppUtils;
import app.ui.callbacks.ResumenCallback;
import app.ui.callbacks.ResumenCloseListener;
import app.ui.callbacks.ResumenResetListener;
import app.club.util.ClubHelper;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumenActivity extends AppCompatActivity {
    /**
     * Content type for every request body built here: JSON encoded as UTF-8.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public Toolbar mToolbar;
    public TextView mNombre;
    public TextView mPuntos;
    public TextView mTarjeta;
    public Button mCerrarSesion;
    public Button mVolver;


    public Double    latitude;
    public Double    longitude;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Builds the URL by appending "android-token.php" to the SERVER_URL string. It sends a POST
     * only when the network is available. The token is sent unchanged as the body, and OkHttp
     * delivers the reply to ResumenCallback off the UI thread. Without a network, nothing is sent
     * and nothing is reported.
     */
    public final void sendToken(String token) {


        String server_url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-token.php");

        if (ClubHelper.isNetworkAvailable(ResumenActivity.this)) {
            OkHttpClient httpClient = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, token);

            Call call = AppUtils.newCall(server_url, "POST", body, httpClient);

            call.enqueue(new ResumenCallback(this));

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resumen);

        // Fills the six view fields from the layout; every later line in onCreate that uses a view
        // depends on this.
        ButterKnife.bind(this);

        new ClubHelper(this);


        // A missing extra reads as 0; the primitive result is boxed into the Double fields.
        latitude =  getIntent().getDoubleExtra("LAT", 0);
        longitude =  getIntent().getDoubleExtra("LON", 0);

        Drawable toolbarDrawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(toolbarDrawable);
        mToolbar.setSubtitle("Mi perfil");

        preferences = getSharedPreferences("com.mivatec.cec.preferences", Context.MODE_PRIVATE);


        // The extra must be present with at least three entries: name, points and card number, in
        // that order. A missing extra or a shorter array throws on the lines below.
        String[]         datosSocio     = getIntent().getStringArrayExtra("DATOS");

        mNombre.setText(datosSocio[0]);
        mPuntos.setText(datosSocio[1]);

        // A card number made only of zeros means no card is linked
        if (datosSocio[2].equals("0000000000000000")) {
            mTarjeta.setText("Sin tarjeta asociada");
        } else {
            mTarjeta.setText(datosSocio[2]);
        }


        mCerrarSesion.setOnClickListener(new ResumenResetListener(this));

        mVolver.setOnClickListener(new ResumenCloseListener(this));


    }


    /**
     * Coordinates are stored as strings through concatenation, so -34.6 becomes "-34.6". Club id,
     * Android release and device model are added from resources and the platform, not from the
     * arguments.
     */
    public final String buildRequestBody(String token, String idSocio, double latitud, double longitud, String evento ) throws JSONException {

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("Token", token);
        jsonObject.put("IdSocio", idSocio);
        jsonObject.put("Latitud", ""+latitud);
        jsonObject.put("Longitud", ""+longitud);
        jsonObject.put("Evento", evento);
        jsonObject.put("IdClub", getResources().getString(R.string.ID_CLUB));
        jsonObject.put("AndroidVer", android.os.Build.VERSION.RELEASE);
        jsonObject.put("Modelo", Build.MODEL);


        return jsonObject.toString();

    }


    /**
     * Any menu item, the home/up arrow included, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return true;
    }


}
