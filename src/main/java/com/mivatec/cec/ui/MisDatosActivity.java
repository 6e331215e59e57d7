/*
 * Edit form for the member's personal data. onCreate reads the member's JSON from preferences,
 * fills the fields, turns the stored gender code into a label and posts a request for the list of
 * cities. Listeners on the city, gender and save views take over from there and reach the
 * activity's state through the static accessors. The birth date, city and gender fields and the
 * member are static so the nested dialog fragments can write to them without a reference to the
 * activity. A city picked in another activity comes back through onActivityResult as a code and a
 * label.
 */
package com.mivatec.cec.ui;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.ui.callbacks.DismissDialogListener22;
import app.ui.callbacks.NoOpDialogListener4;
import app.ui.callbacks.HideProgressRunnable;
import app.ui.callbacks.MisDatosCallback;
import app.ui.callbacks.MisDatosDialogClickListener;
import app.ui.callbacks.MisDatosLocalidadClickListener;
import app.ui.callbacks.MisDatosReloadRunnable;
import app.ui.callbacks.MisDatosRefreshRunnable;
import app.ui.callbacks.MisDatosResponseCallback;
import app.ui.callbacks.MisDatosResponseCallback2;
import app.ui.callbacks.MisDatosSaveClickListener;
import app.ui.callbacks.SelectItemDialogListener;
import app.club.model.Marker;
import app.club.model.Member;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Call;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MisDatosActivity extends AppCompatActivity {
    public Toolbar mToolbar;
    public EditText mNombre;
    public EditText mApellido;
    public EditText mDni;
    public EditText mDomicilio;
    public EditText mMovil;
    public EditText mFijo;
    public EditText mEmail;
    public Button mBotonGuardar;
    public ClubHelper conexion;

    /**
     * Each onCreate overwrites these static fields, so the fragments always write to the views of
     * the most recently created form.
     */
    public static EditText fechaNacimiento;
    public static EditText localidad;
    public static EditText genero;
    public ProgressDialog progressDialog;

    public SharedPreferences prefs;

    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    public static Member socio;

    /**
     * Holds the city id that goes with the form, and it changes only when a city result comes back
     * with RESULT_OK.
     */
    public String ciudadCodigo;

    /**
     * The pattern comes from the CARACTERES_PERMITIDOS_EMAIL resource and is compiled on every
     * call. matches() needs the whole text to match, not just part of it.
     */
    public boolean isEmailValid(final EditText et) {
        final String expression = getResources().getString(R.string.CARACTERES_PERMITIDOS_EMAIL);
        final CharSequence inputStr = et.getText().toString();
        final Pattern pattern = Pattern.compile(expression);
        final Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_datos);
        ButterKnife.bind(this);
        conexion = new ClubHelper(this);

        // SharedPreferences
        prefs = getSharedPreferences(getResources().getString(R.string.PREFS_FILE), MODE_PRIVATE);

        // Toolbar
        final Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Mis datos");
        // Socio guardado en SharedPreferences
        socio = ClubHelper.parseMember(prefs.getString("OBJETO_SOCIO", null));
        // The stored city stays unless another one is picked.
        ciudadCodigo = socio.cityId;

        // Keeps the soft keyboard hidden when the screen opens, even though the form begins with
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Relacion de las variables con su elemento de layout

        fechaNacimiento = (EditText) findViewById(R.id.misDatosFechaNac);
        localidad = (EditText) findViewById(R.id.misDatosLocalidad);
        genero = (EditText) findViewById(R.id.misDatosGenero);

        // Populo los campos con los datos del socio
        mNombre.setText(socio.firstName);
        mApellido.setText(socio.lastName);
        mDni.setText(socio.documentNumber);
        mEmail.setText(socio.email);
        mFijo.setText(socio.phone);
        mMovil.setText(socio.mobile);
        mDomicilio.setText(socio.address);
        // A locality stored as the text "null" is shown as an empty field.
        localidad.setText(socio.locality.equals("null") ? "" : socio.locality);
        fechaNacimiento.setText(socio.birthDate);
        // Codes "0" to "3" map to the same labels, in the same order, as the gender dialog. Any
        // other code leaves the field empty, and a null gender throws from the switch.
        switch (socio.gender) {
            case "0":
                genero.setText("Hombre");
                break;
            case "1":
                genero.setText("Mujer");
                break;
            case "2":
                genero.setText("Otr@");
                break;
            case "3":
                genero.setText("Prefiero no decirlo");
                break;
        }
        // Pido las localidades
        try {
            // A JSONException from building the club id body is ignored, and no city request is
            // sent.
            fetchCiudades(conexion.buildClubIdJson());
        }
        catch (final JSONException e) {
        }

        // Activo los OnClickListeners
        localidad.setOnClickListener(new MisDatosLocalidadClickListener(this));

        genero.setOnClickListener(new MisDatosDialogClickListener(this));

        mBotonGuardar.setOnClickListener(new MisDatosSaveClickListener(this));

    }

    // Selección de localidad
    public void fetchCiudades(final String requestBody) {
        // Follows the same pattern as the other requests: MisDatosResponseCallback handles the
        // response, or MisDatosReloadRunnable runs on the UI thread when there is no network.
        final String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_ciudades.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            final OkHttpClient client = new OkHttpClient();
            final RequestBody body = RequestBody.create(jsonMediaType, requestBody);
            final Call call = AppUtils.newCall(url, "POST", body, client);
            call.enqueue(new MisDatosResponseCallback(this));
        }
        else {
            runOnUiThread(new MisDatosReloadRunnable(this));
        }
    }

    /**
     * Returns one new Marker per entry in "Ciudades", so three entries give three Markers; no
     * Marker field is set here.
     */
    public final Marker[] parseCiudades(final String responseData) throws JSONException {
        final JSONObject responseJson = new JSONObject(responseData);
        final JSONArray ciudadesArray = responseJson.getJSONArray("Ciudades");
        final Marker[] ciudadesPreselector = new Marker[ciudadesArray.length()];
        for (int i = 0; i < ciudadesArray.length(); i++) {
            final JSONObject ciudad = ciudadesArray.getJSONObject(i);
            ciudadesPreselector[i] = new Marker();
            // Solo se leen: lanzan JSONException si falta el campo
            ciudad.getInt("IdCiudad");
            ciudad.getString("Localidad");
        }
        return ciudadesPreselector;
    }

    // SELECCIÓN DE FECHA

    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {
            // Calendario para su uso
            final Calendar calendario = Calendar.getInstance();
            // The dialog opens on today's date from the default calendar.
            final int year = calendario.get(Calendar.YEAR);
            final int month = calendario.get(Calendar.MONTH);
            final int day = calendario.get(Calendar.DAY_OF_MONTH);

            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
            // DatePicker months start at zero, so one is added. Day and month below 10 go through
            // textItem with a "0" prefix, so day 7 and month index 2 become padded values.
            String sYear = "" + year;
            String sMonth = "" + (month + 1);
            String sDay = "" + day;
            if (day <= 9) {
                sDay = AppUtils.textItem("0", day);
            }
            if (month + 1 <= 9) {
                sMonth = AppUtils.textItem("0", month + 1);
            }
            // The text is written as day-month-year with hyphens into the static birth-date field.
            fechaNacimiento.setText(sDay + "-" + sMonth + "-" + sYear);
        }

    }

    public void mostrarDatePicker(final View v) {
        final DialogFragment newFragment = new DatePickerFragment();
        // Shows a new fragment on each call, under the tag "datePicker".
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    // SELECCIÓN DE GENERO

    public static class GeneroDialogFragment extends DialogFragment {
        /**
         * The index order matches gender codes 0 to 3 in onCreate.
         */
        public String[] generos = {"Hombre", "Mujer", "Otr@", "Prefiero no decirlo"};

        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {

            // Use the Builder class for convenient dialog construction
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dark_Dialog);
            builder.setTitle("Seleccion\u00e1 tu g\u00e9nero");
            // The first label starts checked, whatever gender the member already has.
            builder.setSingleChoiceItems(generos, 0, new NoOpDialogListener4(GeneroDialogFragment.this));
            final SelectItemDialogListener aceptarListener = new SelectItemDialogListener(GeneroDialogFragment.this);
            builder.setPositiveButton("Aceptar", aceptarListener);
            final DismissDialogListener22 cancelarListener = new DismissDialogListener22(GeneroDialogFragment.this);
            builder.setNegativeButton("Cancelar", cancelarListener);

            // Create the AlertDialog object and return it
            return builder.create();
        }

        public final void setGenero(final String gen) {
            // Writes to the static genero field, so it updates the form from the most recent
            // onCreate.
            genero.setText(gen);
        }

        public static void accessSetGenero(final GeneroDialogFragment fragment, final String gen) {
            fragment.setGenero(gen);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child activity returning RESULT_OK sets the city. Its
        // extras must contain "codigo" and "des".
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK updates the code and label; other results keep the earlier choice.
            ciudadCodigo = data.getExtras().getString("codigo");
            localidad.setText(data.getExtras().getString("des"));
        }
    }

    public final void sendModificarSocio(final String jsonBody) {
        // The response goes to MisDatosCallback, or MisDatosRefreshRunnable runs on the UI thread
        // when there is no network.
        final String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-modificar_socio.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            final OkHttpClient client = new OkHttpClient();
            final RequestBody body = RequestBody.create(jsonMediaType, jsonBody);
            final Call call = AppUtils.newCall(url, "POST", body, client);
            call.enqueue(new MisDatosCallback(this));
        }
        else {
            runOnUiThread(new MisDatosRefreshRunnable(this));
        }
    }

    public final void fetchSocioDatos(final String requestBody) {
        // Unlike the other requests, the endpoint path here comes from a string resource joined
        // with plain concatenation.
        final String url = getResources().getString(R.string.SERVER_URL) + getResources().getString(R.string.API_OBTENER_DATOS_SOCIO);

        if (ClubHelper.isNetworkAvailable(this)) {
            final OkHttpClient client = new OkHttpClient();
            final RequestBody body = RequestBody.create(jsonMediaType, requestBody);
            final Call call = AppUtils.newCall(url, "POST", body, client);
            call.enqueue(new MisDatosResponseCallback2(this));
        }
        else {
            runOnUiThread(new HideProgressRunnable(this));
        }
    }

    // Serializa el socio a JSON; un socio nulo se escribe como null
    public final String serializeSocio(final Member socio) {
        final Gson gson = new Gson();
        final String json;
        if (socio == null) {
            // A null member becomes the JSON literal null.
            json = gson.toJson(JsonNull.INSTANCE);
        } else {
            final StringWriter writer = new StringWriter();
            try {
                // Passing Member.class makes Gson use that declared type. A StringWriter
                // IOException is rethrown unchecked as JsonIOException.
                gson.toJson(socio, Member.class, gson.newJsonWriter(writer));
            } catch (final IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        return json;
    }

    public final String buildFetchBody(final String idSocio) throws JSONException {
        // Produces {"IdSocio": idSocio, "IdClub": ID_CLUB resource}.
        final JSONObject requestBody = new JSONObject();
        requestBody.put("IdSocio", idSocio);
        requestBody.put("IdClub", getResources().getString(R.string.ID_CLUB));
        return requestBody.toString();
    }

    // Accesos usados por los callbacks y listeners
    public static ProgressDialog setProgressDialog(final MisDatosActivity activity, final ProgressDialog progressDialog) {
        // Returns the dialog it stores, so callers can assign and use it in one step.
        activity.progressDialog = progressDialog;
        return progressDialog;
    }

    public static SharedPreferences getPrefs(final MisDatosActivity activity) {
        return activity.prefs;
    }

    public static String accessSerializeSocio(final MisDatosActivity activity, final Member socio) {
        return activity.serializeSocio(socio);
    }

    public static void accessFetchSocioDatos(final MisDatosActivity activity, final String requestBody) {
        activity.fetchSocioDatos(requestBody);
    }

    public static Marker[] returnCiudades(final Marker[] ciudades) {
        // Returns its argument unchanged.
        return ciudades;
    }

    public static String getCiudadCodigo(final MisDatosActivity activity) {
        return activity.ciudadCodigo;
    }

    public static Marker[] accessParseCiudades(final MisDatosActivity activity, final String responseData) throws JSONException {
        return activity.parseCiudades(responseData);
    }

    public static ProgressDialog getProgressDialog(final MisDatosActivity activity) {
        return activity.progressDialog;
    }

    public static void accessSendModificarSocio(final MisDatosActivity activity, final String jsonBody) {
        activity.sendModificarSocio(jsonBody);
    }

    public static ClubHelper getConexion(final MisDatosActivity activity) {
        return activity.conexion;
    }

    public static String accessBuildFetchBody(final MisDatosActivity activity, final String idSocio) throws JSONException {
        return activity.buildFetchBody(idSocio);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every menu item closes the screen, and unsaved edits are dropped.
        finish();
        return true;
    }
}
