/*
 * Drives member sign-up. onCreate binds the form, reads the LAT and LON extras and hands the
 * create button to RegistroSubmitClickListener. sendAltaSocio posts the JSON built by
 * buildRegistrationBody. parseAltaSocioResponse then either shows the server message as an error
 * or takes the non-negative estado as the new member id and enqueues two follow-up requests, one
 * for the member's data and one for the Firebase push token. showError, showSuccess and the
 * in-progress state in sendAltaSocio share one overlay (mLayoutPost, mCargaPost, mImagenResultado,
 * mTextoPost), fading the spinner and the result icon in opposite directions.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.club.model.Member;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.HideRegistroProgressRunnable;
import app.ui.callbacks.RegistroCallback;
import app.ui.callbacks.RegistroNoopCallback;
import app.ui.callbacks.RegistroRefreshRunnable;
import app.ui.callbacks.RegistroResponseCallback;
import app.ui.callbacks.RegistroSubmitClickListener;

import com.mivatec.cec.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistroActivity extends AppCompatActivity {

    /**
     * View fields are null until ButterKnife.bind in onCreate fills them through
     * RegistroActivity_ViewBinding, and that binding's unbind sets them back to null.
     */
    public Toolbar mToolbar;
    public RelativeLayout mLayoutPost;
    public ScrollView mScrollView;
    public EditText mNombre;
    public EditText mApellido;
    public EditText mDni;
    public RadioGroup mRadioGroup;
    public EditText mEmail;
    public EditText mContraseña;
    public EditText mReingreseContraseña;
    public Button mBotonCrear;
    public ImageView mImagenResultado;
    public TextView mTextoPost;
    public ProgressBar mCargaPost;

    public SharedPreferences preferences;
    public ClubHelper alertHelper;
    public Member socio;
    public int genero;
    /**
     * Coordinates from the launching intent, 0.0 when an extra is absent; they go into the
     * push-token event and are passed on to CatalogoActivity.
     */
    public double latitude, longitude;

    /**
     * Content type for every POST in this class; each body is a JSON string sent as UTF-8.
     */
    public static final MediaType jsonMediaType
            = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);
        // Must follow setContentView, because the binding looks each view up in the inflated
        // layout and throws on any missing one.
        ButterKnife.bind(this);

        alertHelper = new ClubHelper(this);
        preferences = this.getSharedPreferences(
                "com.mivatec.cec.preferences", Context.MODE_PRIVATE);

        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true)
                .getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Registro de socio");

        latitude = getIntent().getDoubleExtra("LAT", 0.0);
        longitude = getIntent().getDoubleExtra("LON", 0.0);

        // Nothing is sent to the server until this button is pressed; the listener is given this
        // activity.
        mBotonCrear.setOnClickListener(new RegistroSubmitClickListener(this));
    }

    /**
     * Posts the registration JSON to android-alta_socio.php under SERVER_URL. When online, the
     * overlay is switched to its in-progress state (spinner shown, result icon hidden, grey text)
     * before the call is enqueued, so it is already visible while OkHttp runs the call on its own
     * thread; RegistroResponseCallback receives the reply. Offline, no request is made and
     * HideRegistroProgressRunnable runs on the UI thread instead.
     */
    public final void sendAltaSocio(String json) {
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), "android-alta_socio.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            mLayoutPost.setVisibility(View.VISIBLE);
            AppUtils.fadeTo(mLayoutPost, 1.0f);
            mCargaPost.animate().alpha(1.0f).start();
            mImagenResultado.animate().alpha(0.0f).start();
            mTextoPost.setTextColor(Color.DKGRAY);
            mTextoPost.setText("Registro en proceso...");
            // A new OkHttpClient is built for each request here and in the other senders, so no
            // client is shared between calls.
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST",
                    RequestBody.create(jsonMediaType, json), client);
            call.enqueue(new RegistroResponseCallback(this));
        } else {
            runOnUiThread(new HideRegistroProgressRunnable(this));
        }
    }

    /**
     * Expects a JSON object with an int estado and a string mensaje; non-object text or a missing
     * key throws JSONException to the caller. A negative estado is a failure, and its mensaje is
     * shown through showError. Otherwise estado is used as the member id: estado 42 becomes
     * idSocio "42", then {"IdSocio":"42","IdClub":...} goes to fetchMemberData and a token event
     * with Evento "3" goes to sendPushToken. Both requests are enqueued back to back, so neither
     * waits for the other.
     */
    public final void parseAltaSocioResponse(String response) throws JSONException {
        final JSONObject object = new JSONObject(response);
        int estado = object.getInt("estado");
        String mensaje = object.getString("mensaje");
        if (estado < 0) {
            showError(mensaje);
        } else {
            String idSocio = estado+ "";
            SharedPreferences preferences =
                    this.getSharedPreferences(
                    "com.mivatec.cec.preferences",
                    Context.MODE_PRIVATE);
            preferences
                    .edit()
                    .apply();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("IdSocio",idSocio+"");
                jsonObject.put("IdClub", this.getResources().getString(R.string.ID_CLUB));
                String json = jsonObject.toString();
                //TODO INSTANCIAR PROGRESS DIALOG CUSTOM
                fetchMemberData(json);
            } catch (JSONException e) {}

            try {
                //SI SALIO TODO OK, ENVIO EL ACTUALIZADOR DE TOKEN
                String token = FirebaseInstanceId.getInstance().getToken();
                String json = buildEventBody(token, idSocio, latitude, longitude, "3");
                sendPushToken(json);
            } catch (JSONException e) {}
        }
    }

    /**
     * Posts the token event to android-token.php and hands the reply to RegistroNoopCallback; with
     * no network the event is dropped rather than queued.
     */
    public final void sendPushToken(String json) {
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), "android-token.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST",
                    RequestBody.create(jsonMediaType, json), client);
            call.enqueue(new RegistroNoopCallback(this));
        } else {
            //TODO SI NO HAY RED ACA NO SE HACE NADA TODAVIA
        }
    }

    /**
     * Requests the member record with the IdSocio/IdClub body. Unlike the other senders, the URL
     * here is SERVER_URL concatenated directly with the API_OBTENER_DATOS_SOCIO resource. Offline,
     * RegistroRefreshRunnable is run on the UI thread.
     */
    public final void fetchMemberData(String json) {
        String url = getResources().getString(R.string.SERVER_URL)
                + getResources().getString(R.string.API_OBTENER_DATOS_SOCIO);
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST",
                    RequestBody.create(jsonMediaType, json), client);
            call.enqueue(new RegistroCallback(this));
        } else {
            runOnUiThread(new RegistroRefreshRunnable(this));
        }
    }
    
    /**
     * Serialises the Member with Gson into a tree, then adds the fields the sign-up endpoint
     * requires; addProperty replaces any property of the same name that Gson already produced. The
     * password goes in as Clave, CodigoPostal, NDeCliente, Direccion and FechaNacimiento are
     * always sent as empty strings, OrigenDelAlta is fixed at "2" and UsuarioAlta comes from a
     * resource.
     */
    public final String buildRegistrationBody(Member socio, String clave) {
        Gson gson = new Gson();
        JsonElement jsonElement =  gson.toJsonTree(socio);
        //CAMPOS QUE EL ALTA SOCIO NECESITA
        jsonElement.getAsJsonObject().addProperty("Clave", clave);
        jsonElement.getAsJsonObject().addProperty("CodigoPostal", "");
        jsonElement.getAsJsonObject().addProperty("OrigenDelAlta", "2");
        jsonElement.getAsJsonObject().addProperty("NDeCliente", "");
        jsonElement.getAsJsonObject().addProperty("Direccion", "");
        jsonElement.getAsJsonObject().addProperty("FechaNacimiento", "");
        jsonElement.getAsJsonObject().addProperty("UsuarioAlta", getResources().getString(R.string.ID_USUARIO_ALTA));
        return gson.toJson(jsonElement);
    }
    
    /**
     * Every value is a string: coordinates are converted by concatenation, so -34.6 becomes
     * "-34.6" and the missing-extra default becomes "0.0". The OS release and device model come
     * from Build, and the club id comes from resources.
     */
    public final String buildEventBody(String token, String id, double lat, double lon, String evento)
            throws JSONException {
        JSONObject object = new JSONObject();
        object.put("Token", token);
        object.put("IdSocio", id);
        object.put("Latitud", lat+"");
        object.put("Longitud", lon+"");
        object.put("Evento", evento);
        object.put("IdClub", getResources().getString(R.string.ID_CLUB));
        object.put("AndroidVer", Build.VERSION.RELEASE);
        object.put("Modelo", Build.MODEL);
        return object.toString();
    }

    /**
     * The allowed pattern comes from a string resource and is compiled on every call; matches()
     * requires the whole text to fit the pattern, so an empty password passes only if the pattern
     * accepts empty input.
     */
    public boolean isPasswordValid(EditText password) {
        return Pattern.compile(getResources().getString(R.string.CARACTERES_PERMITIDOS_CONTRASEÑA))
                .matcher(password.getText().toString()).matches();
    }

    /**
     * Exact, case-sensitive comparison of the two texts; two empty fields count as matching.
     */
    public final boolean passwordsMatch(EditText password, EditText confirmation) {
        return password.getText().toString().equals(confirmation.getText().toString());
    }

    /**
     * A field counts as empty only when its text is exactly empty, so a field holding only spaces
     * counts as filled. Every field is checked with no early exit, and an empty argument list
     * returns true.
     */
    public final boolean allFieldsFilled(EditText... fields) {
        boolean filled = true;
        for (EditText field : fields) {
            if (field.getText().toString().matches("")) {
                filled = false;
            }
        }
        return filled;
    }

    /**
     * Same whole-text check as isPasswordValid, against the email pattern resource.
     */
    public boolean isEmailValid(EditText email) {
        return Pattern.compile(getResources().getString(R.string.CARACTERES_PERMITIDOS_EMAIL))
                .matcher(email.getText().toString()).matches();
    }

    /**
     * Puts the overlay into its error state: result icon faded in, spinner faded out, and the
     * server message in red beside the error icon.
     */
    public void showError(String mensaje) {
        mLayoutPost.setVisibility(View.VISIBLE);
        mImagenResultado.animate().alpha(1.0f).start();
        mCargaPost.animate().alpha(0.0f).start();
        AppUtils.fadeTo(mLayoutPost, 1.0f);
        mTextoPost.setText(mensaje);
        mTextoPost.setTextColor(Color.RED);
        mImagenResultado.setImageResource(R.drawable.ic_error_outline_black_48dp);
    }

    /**
     * Forwards the same LAT/LON extras to CatalogoActivity; this activity is not finished and
     * stays on the back stack.
     */
    public final void openCatalogo() {
        Intent intent = new Intent(this, CatalogoActivity.class);
        intent.putExtra("LAT", latitude);
        intent.putExtra("LON", longitude);
        startActivity(intent);
    }

    /**
     * Success state of the same overlay. The greeting reads the name field at call time, so a name
     * of Ana gives "¡Gracias por registrarte Ana!" in green.
     */
    public void showSuccess() {
        mLayoutPost.setVisibility(View.VISIBLE);
        mImagenResultado.animate().alpha(1.0f).start();
        AppUtils.fadeTo(mLayoutPost, 1.0f);
        mCargaPost.animate().alpha(0.0f).start();
        mTextoPost.setText(AppUtils.newBuilder("¡Gracias por registrarte ")
                .append(mNombre.getText().toString()).append("!").toString());
        mTextoPost.setTextColor(Color.parseColor("#4caf50"));
        mImagenResultado.setImageResource(R.drawable.ic_done_black_48dp);
    }

    /**
     * Every menu item closes the screen, not only the up arrow.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    // Accesos usados por los listeners y callbacks externos
    public static ClubHelper accessAlertHelper(RegistroActivity activity) {
        return activity.alertHelper;
    }

    /**
     * Each access method only forwards to the matching member of the given activity and adds no
     * checks of its own.
     */
    public static String accessBuildRegistrationBody(RegistroActivity activity, Member socio, String clave) {
        return activity.buildRegistrationBody(socio, clave);
    }

    public static void accessSendAltaSocio(RegistroActivity activity, String json) {
        activity.sendAltaSocio(json);
    }

    public static boolean accessPasswordsMatch(RegistroActivity activity, EditText password,
            EditText confirmation) {
        return activity.passwordsMatch(password, confirmation);
    }

    public static boolean accessAllFieldsFilled(RegistroActivity activity, EditText[] fields) {
        return activity.allFieldsFilled(fields);
    }

    public static SharedPreferences accessPreferences(RegistroActivity activity) {
        return activity.preferences;
    }

    public static void accessParseAltaSocioResponse(RegistroActivity activity, String response)
            throws JSONException {
        activity.parseAltaSocioResponse(response);
    }

    public static void accessOpenCatalogo(RegistroActivity activity) {
        activity.openCatalogo();
    }

}
