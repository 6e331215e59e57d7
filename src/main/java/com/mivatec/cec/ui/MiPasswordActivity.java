/*
 * Lets a logged-in member change their password. A PasswordChangeClick built with this activity is
 * attached to the change button. buildPasswordJson shapes the request, and sendChangePassword
 * posts it asynchronously behind a non-cancelable progress dialog. parseResponse reads the reply,
 * closes that dialog, and either clears the stored password and finishes or shows the server's
 * message. progressDialog is the state these steps share, so parseResponse must only run after
 * sendChangePassword has created one.
 */
package com.mivatec.cec.ui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.ui.callbacks.PasswordCallback;
import app.ui.callbacks.PasswordChangeClick;
import app.ui.callbacks.PasswordDismissTask;
import app.club.model.Member;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MiPasswordActivity extends AppCompatActivity {
  public static final MediaType JSON_MEDIA_TYPE = MediaType.parse( "application/json; charset=utf-8" );
  public ClubHelper                networkHelper;
  public Member                    socio;
  public ProgressDialog            progressDialog;
  public SharedPreferences         preferences;
  @BindView( R.id.actionBar )             public Toolbar   mToolbar;
  @BindView( R.id.actualContraseña )      public EditText  mContraseñaActual;
  @BindView( R.id.nuevaContraseña)        public EditText  mContraseñaNueva;
  @BindView( R.id.nuevaContraseñaReingrese ) public EditText  mContraseñaNuevaReingreso;
  @BindView( R.id.buttonCambiarClave )    public Button    mCambiarClave;

  /**
   * Returns immediately and leaves the reply to PasswordCallback. When offline no dialog is
   * created and PasswordDismissTask runs on the UI thread instead.
   */
  public final void sendChangePassword( String json ) {
    String url = AppUtils.appendStringResource( this, R.string.SERVER_URL,new StringBuilder(),  "android-modificar_clave.php" );
    if( ClubHelper.isNetworkAvailable( this ) ) {
      progressDialog = new ProgressDialog( this, R.style.AppTheme_Dark_Dialog );
      progressDialog.setIndeterminate( true );
      progressDialog.setCancelable( false );
      progressDialog.setMessage("Procesando..." );
      progressDialog.show();
      OkHttpClient client = new OkHttpClient();
      RequestBody body = RequestBody.create( JSON_MEDIA_TYPE, json );
      @SuppressWarnings( "all" ) Call call = AppUtils.newCall( url, "POST", body, client );
      Callback callback = new PasswordCallback( this );
      call.enqueue( callback );
    }else {
      runOnUiThread( new PasswordDismissTask( this ) );
    }
  }

  /**
   * Field names are the request keys the server receives, each holding the value passed in
   * unchanged. The caller supplies the club id.
   */
  public final String buildPasswordJson( String idSocio, String idClub, String claveAnterior, String nuevaClave ) throws JSONException {
    JSONObject jsonClave = new JSONObject();
    jsonClave.put( "mIdSocio", idSocio );
    jsonClave.put( "mIdClub", idClub );
    jsonClave.put( "mClaveVieja", claveAnterior );
    jsonClave.put( "mClaveNueva", nuevaClave );
    return jsonClave.toString();
  }

  /**
   * estado 1 means success; any other value shows mensaje in a dialog and keeps the screen open.
   * mensaje is read even on success, so the reply must always contain both keys.
   */
  public final void parseResponse( String json ) throws JSONException {
    JSONObject response = new JSONObject( json );
    int estado = response.getInt( "estado" );
    String mensaje = response.getString( "mensaje" );
    progressDialog.dismiss();
    if( estado == 1 ) {
      SharedPreferences.Editor editor = preferences.edit();
      // commit writes synchronously and returns whether it succeeded. The toast and finish happen
      // only then; otherwise the screen stays with the dialog closed and no message.
      editor.remove( "KEY_PASSWORD" );
      if( editor.commit() ) {
        Toast.makeText( this, "Contraseña actualizada con éxito", Toast.LENGTH_LONG ).show();
        finish();
      }
    }else {
      networkHelper.showMessageDialog( mensaje );
    }
  }


  @Override
  public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.activity_mi_password );
    ButterKnife.bind( this );
    networkHelper = new ClubHelper( this );
    // socio is null when the starting intent carries no OBJETO_SOCIO parcelable.
    socio = getIntent().getParcelableExtra( "OBJETO_SOCIO" );
    preferences = getSharedPreferences( "com.mivatec.cec.preferences", MODE_PRIVATE );
    // The back-arrow drawable becomes the home indicator. Tapping it reaches
    // onOptionsItemSelected, which closes the screen.
    Drawable backButtonDrawable = AppUtils.setupToolbar( this, mToolbar, true, true, true ).getDrawable( R.drawable.ic_ab_back_material );
    getSupportActionBar().setHomeAsUpIndicator( backButtonDrawable );
    mToolbar.setSubtitle( "Mi contraseña" );
    mCambiarClave.setOnClickListener( new PasswordChangeClick( this ) );
  }

  @Override
  public boolean onOptionsItemSelected( MenuItem item ) {
    finish();
    return true;
  }

  // Entry points used by the listener and callback classes

  public static ClubHelper networkHelperOf( MiPasswordActivity activity ) {
    return activity.networkHelper;
  }

  public static String callBuildPasswordJson( MiPasswordActivity activity, String idSocio, String idClub, String claveAnterior, String nuevaClave ) throws JSONException {
    return activity.buildPasswordJson( idSocio, idClub, claveAnterior, nuevaClave );
  }

  public static void callSendChangePassword( MiPasswordActivity activity, String json ) {
    activity.sendChangePassword( json );
  }

  public static void callParseResponse( MiPasswordActivity activity, String json ) throws JSONException {
    activity.parseResponse( json );
  }
}
