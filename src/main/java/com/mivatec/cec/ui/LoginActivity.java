/*
 * Runs the member login screen. If a member is already stored in the preferences, it goes straight
 * to the catalogue; otherwise it fades in the logo, form and sign-up block one after another and
 * wires the buttons and links. Login takes two chained POSTs: validarUsuario sends the document
 * number, password and club id, procesarEstado reads the returned estado, and for any value but -1
 * obtenerDatosSocio asks for that member's data. The static setters, getters and wrappers let code
 * outside the class reach the fields and these steps, and mostrarError puts the form back after a
 * failure.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.club.model.Member;

import app.helpers.AppUtils;

import app.club.util.ClubHelper;

import app.ui.callbacks.LoginCallback;
import app.ui.callbacks.LoginCrearFadeRunnable;
import app.ui.callbacks.LoginDatosFadeRunnable;
import app.ui.callbacks.LoginDismissTask;
import app.ui.callbacks.LoginIntentRunnable;
import app.ui.callbacks.LoginLegalesClickListener;
import app.ui.callbacks.LoginLogoFadeRunnable;
import app.ui.callbacks.LoginPoliticaClickListener;
import app.ui.callbacks.LoginRecupClickListener;
import app.ui.callbacks.LoginRegistroClickListener;
import app.ui.callbacks.LoginResponseCallback;
import app.ui.callbacks.LoginSubmitClickListener;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    /**
     * Used only by the member-data request; the validation request takes its media type from
     * ClubHelper instead.
     */
    public static final MediaType MEDIA_TYPE_JSON =
            MediaType.parse("application/json; charset=utf-8");
    public ClubHelper utilidades;
    public SharedPreferences preferencias;
    public SharedPreferences.Editor editor;
    public Handler handler;
    /**
     * Set only through the static setters; inside this class they are read only by the getters.
     */
    public String numeroDoc, clave;
    public Member socio;
    /**
     * Taken from the LAT/LON extras with 0 as the default, and passed on unchanged to the
     * catalogue.
     */
    public double latitud, longitud;

    @BindView(R.id.buttonLoginClasico)
    public Button mLogin;

    @BindView(R.id.textDni)
    public EditText mDni;

    @BindView(R.id.textPassword)
    public EditText mPassword;

    @BindView(R.id.layoutPost)
    public RelativeLayout mLayoutPost;

    @BindView(R.id.textoPost)
    public TextView mTextoPost;

    @BindView(R.id.cargaPost)
    public ProgressBar mCargaPost;

    @BindView(R.id.layoutCrear)
    public RelativeLayout mLayoutCrear;

    @BindView(R.id.layoutDatos)
    public RelativeLayout mLayoutDatos;

    @BindView(R.id.layoutLogo)
    public RelativeLayout mLayoutLogo;

    @BindView(R.id.imagenResultado)
    public ImageView mImagenResultado;

    @BindView(R.id.textoRecuperarContraseña)
    public TextView mRecuperarPass;

    @BindView(R.id.textView9)
    public TextView mEnlaceBases;

    /**
     * The only optional view: it is null when the layout has no textView11.
     */
    @Nullable
    @BindView(R.id.textView11)
    public TextView mEnlacePolitica;

    public void onCreate(Bundle estado) {
        super.onCreate(estado);
        setContentView(R.layout.activity_login);

        // The status bar and navigation bar are excluded so that only the content slides up when
        // this screen is left.
        Slide deslizar = new Slide(Gravity.TOP);
        deslizar.excludeTarget(android.R.id.statusBarBackground, true);
        deslizar.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setExitTransition(deslizar);

        // Binding needs the layout from setContentView, and every later step in onCreate uses the
        // bound views.
        ButterKnife.bind(this);
        utilidades = new ClubHelper(this);
        handler = new Handler();

        latitud = this.getIntent().getDoubleExtra("LAT",0);
        longitud = this.getIntent().getDoubleExtra("LON",0);

        preferencias = getSharedPreferences("com.mivatec.cec.preferences", MODE_PRIVATE);
        // A non-null member counts as logged in, and the form is skipped.
        socio = ClubHelper.parseMember(preferencias.getString("OBJETO_SOCIO",
                null));

        // Runs in both branches, so mEnlacePolitica must exist even when the form is skipped.
        configurarEnlaces();

        if(socio != null) { irACatalogo(); }
        else {
            // The three delays of 300, 600 and 900 ms make logo, form and sign-up block appear one
            // after another.
            handler.postDelayed(new LoginLogoFadeRunnable(this), 300);
            handler.postDelayed(new LoginDatosFadeRunnable(this), 600);
            handler.postDelayed(new LoginCrearFadeRunnable(this), 900);

            mLogin.setOnClickListener(new LoginSubmitClickListener(this));
            mRecuperarPass.setOnClickListener(new LoginRecupClickListener(this));

            mLayoutCrear.setOnClickListener(new LoginRegistroClickListener(this));

            // A stored TIENE_ALTA wins over the resource default; like the other TIENE_* club
            // settings, 1 means the club takes sign-ups, and only then is the create-account block
            // shown. A non-numeric resource makes parseInt throw.
            if(preferencias.getInt("TIENE_ALTA", Integer
                    .parseInt(getResources().getString(R.string.TIENE_ALTA))) == 1)
                mLayoutCrear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each setter returns the value it stores, so a call can be used inside an expression.
     */
    public static SharedPreferences.Editor setEditor(LoginActivity activity, SharedPreferences.Editor editor) {
        activity.editor = editor;
        return editor;
    }

    public static String setNumeroDoc(LoginActivity activity, String numeroDoc) {
        activity.numeroDoc = numeroDoc;
        return numeroDoc;
    }

    public static String setClave(LoginActivity activity, String clave) {
        activity.clave = clave;
        return clave;
    }

    public static Member setSocio(LoginActivity activity, Member socio) {
        activity.socio = socio;
        return socio;
    }

    public static String crearJsonLogin(LoginActivity activity, String dni, String clave) throws JSONException {
        return activity.construirJson(dni, clave);
    }

    public static void iniciarValidacion(LoginActivity activity, String json) {
        activity.validarUsuario(json);
    }

    public static void notificarError(LoginActivity activity, String mensaje) {
        activity.mostrarError(mensaje);
    }

    public static void manejarEstado(LoginActivity activity, String jsonRespuesta) throws JSONException {
        activity.procesarEstado(jsonRespuesta);
    }

    public static void abrirCatalogo(LoginActivity activity) {
        activity.irACatalogo();
    }

    /**
     * Read-only accessors to the activity's state for callers outside the class.
     */
    public static SharedPreferences.Editor getEditor(LoginActivity activity) {
        return activity.editor;
    }

    public static SharedPreferences getPreferencias(LoginActivity activity) {
        return activity.preferencias;
    }

    public static String getNumeroDoc(LoginActivity activity) {
        return activity.numeroDoc;
    }

    public static String getClave(LoginActivity activity) {
        return activity.clave;
    }

    public static ClubHelper getUtilidades(LoginActivity activity) {
        return activity.utilidades;
    }

    public static double getLatitud(LoginActivity activity) { return activity.latitud; }

    public static double getLongitud(LoginActivity activity) { return activity.longitud; }

    /**
     * Hides the forgot-password link and the result icon, shows the post area and resets the text
     * colour from the red left by a failed attempt.
     */
    public static void animarExito(LoginActivity activity) {
        activity.mTextoPost.setTextColor(Color.DKGRAY);
        activity.mRecuperarPass.animate().alpha(0f).start();
        AppUtils.fadeTo(activity.mLayoutPost, 1f);
        activity.mImagenResultado.animate().alpha(0f).start();
    }

    /**
     * Hides the sign-up block while the request runs and shows the spinner with the progress text.
     */
    public static void animarCarga(LoginActivity activity) {
        AppUtils.fadeTo(activity.mLayoutCrear, 0f);
        activity.mCargaPost.animate().alpha(1f).start();
        activity.mTextoPost.animate().alpha(1f).start();
        activity.mTextoPost.setText("Iniciando sesión");
    }

    /**
     * Needs socio to be non-null, since the welcome string is formatted with the member's first
     * name.
     */
    public static void mostrarBienvenida(LoginActivity activity) {
        activity.mImagenResultado.setImageResource(R.drawable.ic_done_black_48dp);
        activity.mImagenResultado.animate().alpha(1f).start();
        activity.mTextoPost.setTextColor(Color.parseColor("#4caf50"));
        activity.mTextoPost.setText(activity.getResources().getString(R.string.MENSAJE_DE_BIENVENIDA,
                activity.socio.firstName));
    }

    /**
     * The body always holds three keys: NumeroDoc, ClaveSocio and IdClub, the last taken from the
     * ID_CLUB resource.
     */
    public final String construirJson(String dni, String clave) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("NumeroDoc", dni);
        json.put("ClaveSocio", clave);
        json.put("IdClub", getResources().getString(R.string.ID_CLUB));
        return json.toString();
    }

    public final void validarUsuario(final String json) {

        final String url = getResources().getString(R.string.SERVER_URL) + getResources().getString(R.string.API_VALIDAR_USUARIO);

        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            RequestBody post = RequestBody.create(ClubHelper.jsonMediaType, json);

            Call call = AppUtils.newCall(url, "POST", post, client);
            call.enqueue(new LoginCallback(this));
        } else {
            // mostrarError touches views directly, so this branch works only when validarUsuario
            // is called on the UI thread; the data step posts its offline task with runOnUiThread
            // instead.
            mostrarError(getResources().getString(R.string.ERROR_DE_RED));
        }
    }

    public final void obtenerDatosSocio(final String json) {
        final String url = getResources().getString(R.string.SERVER_URL) + getResources().getString(R.string.API_OBTENER_DATOS_SOCIO);

        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();

            RequestBody post = RequestBody.create(MEDIA_TYPE_JSON, json);
            Call call = AppUtils.newCall(url, "POST", post, client);

            call.enqueue(new LoginResponseCallback(this));

        } else {
            runOnUiThread(new LoginDismissTask(this));
        }
    }

    public final void procesarEstado(String jsonRespuesta) throws JSONException {
        JSONObject json = new JSONObject(jsonRespuesta);
        // getInt throws if estado is absent or not a number, and the caller receives that
        // exception.
        int estado = json.getInt("estado");

        switch (estado) {
            case -1:
                mostrarError(getResources()
                        .getString(R.string.ERROR_DATOS_INCORRECTOS));
                break;

            // Any value other than -1, including 0 and other negatives, is used as the member id:
            // estado 42 is sent as {"IdSocio":"42","IdClub":…}, with the id as a string.
            default:
                try {
                    String idSocio = "" + estado;
                    JSONObject data = new JSONObject();
                    data.put("IdSocio", idSocio);
                    data.put("IdClub", getResources()
                            .getString(R.string.ID_CLUB));
                    obtenerDatosSocio(data.toString());
                } catch (JSONException e) {
                    // se ignora el error
                }
                break;
        }
    }

    /**
     * Puts the form back for a new attempt: error icon, forgot-password link and sign-up block
     * visible, spinner hidden, message in red.
     */
    public final void mostrarError(String mensaje) {
        mImagenResultado.setImageResource(R.drawable.ic_error_outline_black_48dp);
        mRecuperarPass.animate().alpha(1f).start();
        mImagenResultado.animate().alpha(1f).start();
        mTextoPost.animate().alpha(1f).start();
        AppUtils.fadeTo(mLayoutCrear, 1f);
        mCargaPost.animate().alpha(0f).start();
        mTextoPost.setText(mensaje);
        mTextoPost.setTextColor(Color.RED);
    }

    /**
     * mEnlacePolitica is optional and may be null; setting its listener then throws a
     * NullPointerException.
     */
    public void configurarEnlaces(){
        mEnlaceBases.setOnClickListener(
                new LoginLegalesClickListener(this));

        mEnlacePolitica.setOnClickListener(
                new LoginPoliticaClickListener(this));
    }

    /**
     * The spinner fades out first; LoginIntentRunnable gets the intent with LAT/LON and is run
     * after 1000 ms.
     */
    public final void irACatalogo(){
        Intent intent = new Intent(this, CatalogoActivity.class);
        intent.putExtra("LAT", latitud);
        intent.putExtra("LON", longitud);
        mCargaPost.animate().alpha(0f).start();
        handler.postDelayed(new LoginIntentRunnable(this, intent), 1000);
    }

}
