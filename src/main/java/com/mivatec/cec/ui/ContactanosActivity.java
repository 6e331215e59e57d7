/*
 * Contact form screen. onCreate inflates the layout, binds views with ButterKnife, sets up the
 * toolbar with a back arrow and attaches a click listener to the send button. The static helpers
 * let the listener and response classes build the JSON payload, send it and read the reply message
 * through this activity. sendForm posts the JSON asynchronously to the server's contact script
 * behind a non-cancelable progress dialog. With no network it posts a runnable to the UI thread
 * instead.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

import app.ui.callbacks.ContactanosSendClickListener;
import app.ui.callbacks.ContactanosResponseCallback;
import app.ui.callbacks.ContactanosDismissRunnable;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactanosActivity extends AppCompatActivity {
  
  /**
   * Content type for the POST body: JSON text encoded as UTF-8.
   */
  public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
  
  public Toolbar mToolbar;

  public EditText mNombre;

  public EditText mApellido;

  public EditText mDni;

  public EditText mEmail;

  public EditText mFijo;

  public EditText mMovil;

  public EditText mMensaje;

  public Button mEnviar;

  public ClubHelper connectivityChecker;
  /**
   * Created anew on each online send, so it stays null until the first one and getProgressDialog
   * can return null before then.
   */
  public ProgressDialog progressDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contactanos);
    // Must follow setContentView, because binding looks views up in the inflated layout; mToolbar
    // and mEnviar are null until it runs.
    ButterKnife.bind(this);
    connectivityChecker = new ClubHelper(this);
    Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    mToolbar.setSubtitle("Contactanos");

    mEnviar.setOnClickListener(new ContactanosSendClickListener(this));
  }

  public final void sendForm(String json) {
    // The target URL is the SERVER_URL string resource followed by the contact script name.
    String serverUrl = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-enviar_formulario_contacto.php");
    if (ClubHelper.isNetworkAvailable(this)) {
      progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
      progressDialog.setIndeterminate(true);
      // Not cancelable, so the dialog stays up until code dismisses it, such as the response
      // callback.
      progressDialog.setCancelable(false);
      progressDialog.setMessage("Enviando consulta...");

      progressDialog.show();

      OkHttpClient httpClient = new OkHttpClient();

      RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
      Call formCall = AppUtils.newCall(serverUrl, "POST", body, httpClient);
      // enqueue runs the request off the main thread and delivers the result or failure to
      // ContactanosResponseCallback.
      formCall.enqueue(new ContactanosResponseCallback(this));
    } else {
      runOnUiThread(new ContactanosDismissRunnable(this));
    }
  }

  // Accessors used by the listener and callback classes.
  public static ProgressDialog getProgressDialog(ContactanosActivity activity) {
    return activity.progressDialog;
  }

  public static String buildContactJsonFor(ContactanosActivity activity, String nombre, String apellido, String documento,
      String email, String fijo, String movil, String mensaje) throws JSONException {
    return activity.buildContactJson(nombre, apellido, documento, email, fijo, movil, mensaje);
  }

  public static void sendFormFor(ContactanosActivity activity, String json) {
    activity.sendForm(json);
  }

  public static String parseResponseMessageFor(ContactanosActivity activity, String json) throws JSONException {
    return activity.parseResponseMessage(json);
  }

  public final String buildContactJson(String nombre, String apellido, String documento, String email, String fijo,
      String movil, String mensaje) throws JSONException {
    // IdClub comes from a string resource and every other key takes its argument as given;
    // org.json drops a key whose value is null.
    JSONObject object = new JSONObject();
    object.put("IdClub", getResources().getString(R.string.ID_CLUB));
    object.put("Nombre", nombre);
    object.put("Apellido", apellido);
    object.put("Documento", documento);
    object.put("Email", email);
    object.put("Fijo", fijo);
    object.put("Movil", movil);
    object.put("Mensaje", mensaje);
    return object.toString();
  }

  public final String parseResponseMessage(String json) throws JSONException {
    // Expects a reply shaped as {"Respuesta":{"Mensaje":...}} and throws JSONException if either
    // key is missing.
    return new JSONObject(json).getJSONObject("Respuesta").getString("Mensaje");
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every item, including the home arrow, closes the screen.
    finish();
    return true;
  }
}
