/*
 * Home screen that reads the stored member session, builds the tappable menu, loads slider images,
 * and reports the device's push token and last known location to the server. onCreate drives
 * everything in order. It parses the member from shared preferences, starts the two push services,
 * posts the club id to fetch slider image URLs, starts the Google API client for location, and
 * inflates one row per enabled Reminder into menuContainer. Every request is an asynchronous
 * OkHttp POST handled by a callback object built with this activity. The public fields and the
 * static methods at the bottom expose the activity's state and operations to those other classes.
 * onConnected copies the location into the menu intents, sends the token payload, and disconnects.
 */
package com.mivatec.cec.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivatec.cec.R;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.iid.FirebaseInstanceId;

import app.adapter.BeneficioAdapter;
import app.ui.callbacks.MainCallback;
import app.ui.callbacks.MainCallback2;
import app.ui.callbacks.MainErrorTask;
import app.ui.callbacks.MainImageHideRunnable;
import app.ui.callbacks.MainMenuListener;
import app.ui.callbacks.MainNoopCallback;
import app.ui.callbacks.MainResponseCallback;
import app.club.model.Branch;
import app.club.model.LabelledValue;
import app.club.model.Member;
import app.club.model.Reminder;
import app.push.PushMessageService;
import app.push.TokenRefreshService;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as both connection listeners on apiClient, so onConnected and
 * onConnectionFailed run for the client built in onCreate.
 */
public class MainActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  /**
   * Media type used for every POST body this class sends.
   */
  public static final MediaType JSON_MEDIA_TYPE = MediaType.parse( "application/json; charset=utf-8" );
  /**
   * Set by parseSliderImages from the "cantidad" field and used there to size imageUrls.
   */
  public int                         imageCount;
  /**
   * Equals 1 when the activity was started with the ERROR_DE_RED extra set to 1. The error message
   * is then shown once in onCreate, and fetchSliderImages does not show its own offline dialog.
   */
  public int                         redError;
  public String[]                    imageUrls;
  public double                      longitude;
  public double                      latitude;
  public String                      nombre;
  /**
   * Sent as IdSocio in the token payload, so a guest reports "0".
   */
  public String                      socioId;
  public String                      apellido;
  public String                      dni;
  public String                      tarjeta;
  public String                      puntos;
  public SliderLayout                slider;
  public LayoutInflater              inflater;
  public SharedPreferences           preferences;
  public ClubHelper                  networkHelper;
  public LinearLayout                menuContainer;
  public GoogleApiClient             apiClient;
  public ProgressDialog              progressDialog;
  /**
   * Exactly seven entries whose positions matter. MainMenuListener receives the array index, and
   * onConnected writes location extras to indices 0, 1, 3 and 4 only.
   */
  public Reminder[]                  menuItems;
  /**
   * Filled by ButterKnife.bind(this) in onCreate, which must follow setContentView so the view can
   * be found.
   */
  @BindView( R.id.imagenFija ) public ImageView mImagenFija;

  @Override
  public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.activity_main );
    // The bind lookup requires R.id.imagenFija in activity_main and fails if it is absent.
    ButterKnife.bind( this );
    networkHelper = new ClubHelper( this );
    Intent intent = getIntent();
    // Defaults to 0 when the extra is missing, so a normal launch shows no network error.
    redError = intent.getIntExtra( "ERROR_DE_RED", 0 );
    if( redError == 1 ) {
      AppUtils.showStringResource( this, R.string.ERROR_DE_RED, networkHelper );
    }
    startService( new Intent( this, TokenRefreshService.class ) );
    startService( new Intent( this, PushMessageService.class ) );
    slider = ( SliderLayout ) findViewById( R.id.mainSlider );
    preferences = getSharedPreferences( "com.mivatec.cec.preferences", MODE_PRIVATE );
    // The session is the member stored under OBJETO_SOCIO; a guest has an empty name and id "0".
    Member socio = ClubHelper.parseMember( preferences.getString( "OBJETO_SOCIO", null ) );
    // Later checks use nombre.isEmpty() as the logged-in test, so a stored member whose first name
    // is empty is treated as a guest.
    nombre  = socio != null ? socio.firstName : "";
    apellido = socio != null ? socio.lastName : "";
    dni = socio != null ? socio.documentNumber : "";
    tarjeta = socio != null ? socio.cardNumber : "";
    socioId = socio != null ? socio.memberId : "0";
    puntos = socio != null ? socio.pointsBalance : "";
    if( !nombre.isEmpty() ) {
      // getAction() is null for intents that set no action, hence the null check before equals.
      // The greeting appears only for ACTION_MAIN launches.
      if( getIntent().getAction() != null ) {
        if( getIntent().getAction().equals( Intent.ACTION_MAIN ) ) {
          String message = new StringBuilder().append( "Hola " ).append( nombre ).append( "!" ).toString();
          Toast.makeText( this, message, Toast.LENGTH_LONG ).show();
        }
      }
    }
    slider.setPresetIndicator( SliderLayout.PresetIndicators.Center_Bottom );
    // If buildClubIdJson throws, no request is sent and the slider stays empty without any
    // message.
    try {
      fetchSliderImages( networkHelper.buildClubIdJson() );
    }catch( JSONException e ) {
    }
    GoogleApiClient.Builder builderGapi = new GoogleApiClient.Builder( this );
    builderGapi.addConnectionCallbacks( this );
    builderGapi.addOnConnectionFailedListener( this );
    builderGapi.addApi( LocationServices.API );
    apiClient = builderGapi.build();
    // The connect below runs whether or not permission is granted yet. onConnected checks again,
    // so a denied or still-pending request leads to 0, 0 being reported.
    if( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED ) {
      ActivityCompat.requestPermissions( this, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 1 );
    }
    if( apiClient != null ) {
      apiClient.connect();
    }
    networkHelper = new ClubHelper( this );
    inflater = ( LayoutInflater ) getApplicationContext().getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
    inflater = LayoutInflater.from( this );
    menuContainer = ( LinearLayout ) findViewById( R.id.menuContainer );
    // Entries are filled by fixed index, so adding a row means enlarging this array and keeping
    // the indices used in onConnected in step.
    menuItems = new Reminder[ 7 ];
    if( !nombre.isEmpty() ) {
      String saludo = new StringBuilder().append( "Hola " ).append( nombre ).append( "!" ).toString();
      // A logged-in member's first row opens ResumenActivity. A guest's opens LoginActivity with
      // FLAG_REGISTRO set to 1.
      menuItems[ 0 ] = new Reminder( saludo, "Tus datos principales", R.drawable.ic_person_white_48dp, new Intent( this, ResumenActivity.class ), "#B4B52E67", true );
    }else {
      menuItems[ 0 ] = new Reminder( "Registrate", "Accedé a CEC Beneficios", R.drawable.ic_person_white_48dp, new Intent( this, LoginActivity.class ), "#B4B52E67", true );
      menuItems[ 0 ].intent.putExtra( "FLAG_REGISTRO", 1 );
    }
    menuItems[ 1 ] = new Reminder( "Vouchers", "Obtené ahora importantes beneficios", R.drawable.ic_redeem_white_48dp, new Intent( this, CuponesActivity.class ), "#B4B52E67", true );
    // This entry's intent is null. onConnected never touches index 2, so it is not dereferenced
    // there.
    menuItems[ 2 ] = new Reminder( "GiftCards", "Conocé tus saldos disponibles", R.drawable.ic_credit_card_white_48dp, null, "#B4B52E67", true );
    menuItems[ 3 ] = new Reminder( "Catálogo", "Conocé todos los beneficios que tenemos para vos", R.drawable.ic_local_offer_white_48dp, new Intent( this, CatalogoInvitadoActivity.class ), "#B4B52E67", true );
    menuItems[ 4 ] = new Reminder( "Mi Tarjeta Digital", "Presentala en nuestro local", R.drawable.ic_credit_card_white_48dp, new Intent( this, TarjetaDigitalActivity.class ), "#B4B52E67", true );
    // The card data comes from the session fields. For a guest these are empty strings, and the
    // row is disabled just below.
    menuItems[ 4 ].intent.putExtra( "NOMBRE", nombre );
    menuItems[ 4 ].intent.putExtra( "APELLIDO", apellido );
    menuItems[ 4 ].intent.putExtra( "DNI", dni );
    menuItems[ 4 ].intent.putExtra( "TARJETA", tarjeta );
    if( nombre.isEmpty() ) {
      menuItems[ 4 ].enabled = false;
    }
    menuItems[ 5 ] = new Reminder( "Locales", "Ubicá dónde están nuestros locales", R.drawable.ic_store_white_48dp, new Intent( this, SucursalesActivity.class ), "#B4B52E67", true );
    menuItems[ 6 ] = new Reminder( "Contactanos", "Comunicate con nosotros", R.drawable.ic_info_outline_white_48dp, new Intent( this, ContactanosActivity.class ), "#B4B52E67", true );
    Reminder reminder;
    // Only enabled rows are inflated, so for a guest the child views of menuContainer no longer
    // line up with array indices. The listener gets the array index i, not the view position.
    for( int i = 0; i < menuItems.length; i++ ) {
      reminder = menuItems[ i ];
      if( reminder.enabled ) {
        // Inflating with a null parent drops the root layout params from the XML, which is why
        // params are set explicitly below.
        View convertView = inflater.inflate( R.layout.menu_portada_layout, null );
        LinearLayout boton = convertView.findViewById( R.id.botonMenu );
        ImageView imagen = convertView.findViewById( R.id.imagenMenu );
        TextView titulo = convertView.findViewById( R.id.tituloMenu );
        TextView descripcion = convertView.findViewById( R.id.descripcionMenu );
        // Color.parseColor takes #AARRGGBB strings and throws IllegalArgumentException on a
        // malformed value.
        boton.setBackgroundColor( Color.parseColor( reminder.color) );
        imagen.setImageResource( reminder.iconResId );
        titulo.setText( reminder.title );
        descripcion.setText( reminder.label );
        convertView.setOnClickListener( new MainMenuListener( this, i ) );
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        // Margins are raw pixels, not dp, so their visual size varies with screen density.
        params.setMargins( 15, 10, 15, 10);
        convertView.setLayoutParams( params );
        menuContainer.addView( convertView );
      }
    }
    Handler handlerImagenFija = new Handler();
    // Handler delays are in milliseconds, so the runnable runs 15 seconds after creation on the
    // main thread.
    handlerImagenFija.postDelayed( new MainImageHideRunnable( this ), 15000 );
  }

  /**
   * Posts the given JSON to SERVER_URL plus the slider endpoint and returns immediately, leaving
   * the response to MainCallback. When offline it sends nothing and warns with a dialog, unless
   * redError is 1 because the launch already reported a network error.
   */
  public final void fetchSliderImages( String json ) {
    String url = AppUtils.appendStringResource( this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_imagenes_slide.php" );
    if( ClubHelper.isNetworkAvailable( this ) ) {
      OkHttpClient client = new OkHttpClient();
      @SuppressWarnings( "all" ) RequestBody body = RequestBody.create( JSON_MEDIA_TYPE, json );
      @SuppressWarnings( "all" ) Call call = AppUtils.newCall( url, "POST", body, client );
      Callback callback = new MainCallback( this );
      call.enqueue( callback );
    }else {
      if( redError != 1 ) {
        networkHelper.showMessageDialog( "¡ATENCIÓN!\n\nNo se detectó ninguna conexión a Internet.\n\nEsta aplicación requiere de conexión estable para su correcto funcionamiento; para evitar inconvenientes, comprobá el estado de tu red antes de continuar." );
      }
    }
  }

  /**
   * Posts a gift-card lookup, normally the JSON from buildGiftCardRequest, and leaves the reply to
   * MainResponseCallback. When offline it does nothing and gives the user no feedback.
   */
  public final void fetchGiftCard( String json ) {
    String url = AppUtils.appendStringResource( this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_gift_card.php" );
    if( ClubHelper.isNetworkAvailable( this ) ) {
      OkHttpClient client = new OkHttpClient();
      @SuppressWarnings( "all" ) RequestBody body = RequestBody.create( JSON_MEDIA_TYPE, json );
      @SuppressWarnings( "all" ) Call call = AppUtils.newCall( url, "POST", body, client );
      Callback callback = new MainResponseCallback( this );
      call.enqueue( callback );
    }
  }

  /**
   * Shows a non-cancelable progress dialog before posting the contact form, with MainCallback2
   * handling the reply. When offline no dialog is created and MainErrorTask runs on the UI thread
   * instead.
   */
  public final void sendContactForm( String json ) {
    String url =  AppUtils.appendStringResource( this, R.string.SERVER_URL, new StringBuilder(), "android-formulario_contacto.php" );
    if (ClubHelper.isNetworkAvailable( this )) {
      // A new dialog replaces the field on every call. onResume and progressDialogOf only reach
      // the latest one.
      progressDialog = new ProgressDialog( this, R.style.AppTheme_Dark_Dialog );
      progressDialog.setIndeterminate( true );
      progressDialog.setCancelable( false );
      progressDialog.setMessage("Cargando..." );
      progressDialog.show();
      OkHttpClient client = new OkHttpClient();
      @SuppressWarnings( "all" ) RequestBody body = RequestBody.create( JSON_MEDIA_TYPE, json );
      @SuppressWarnings( "all" ) Call call = AppUtils.newCall( url, "POST", body, client);
      Callback callback = new MainCallback2( this );
      call.enqueue( callback );
    }else {
      runOnUiThread( new MainErrorTask( this ) );
    }
  }



  /**
   * Fire-and-forget report built by buildTokenPayload, whose reply goes to MainNoopCallback. When
   * offline nothing is sent.
   */
  public final void sendToken(String json) {
    String url = AppUtils.appendStringResource( this, R.string.SERVER_URL, new StringBuilder(), "android-token.php" );
    if( ClubHelper.isNetworkAvailable( this ) ) {
      OkHttpClient client = new OkHttpClient();
      @SuppressWarnings( "all" ) RequestBody body = RequestBody.create( JSON_MEDIA_TYPE, json );
      @SuppressWarnings( "all" ) Call call = AppUtils.newCall( url, "POST", body, client );
      Callback callback = new MainNoopCallback( this );
      call.enqueue( callback );
    }
  }

  /**
   * Maps the gift-card reply to a Branch. getString and getInt throw JSONException when a key is
   * missing, so every field must be present. For example, tercero_nombre "A" and tercero_apellido
   * "B" give the owner "A B". tercero_nombre is read with get, so any JSON type is accepted and
   * appended as text.
   */
  public final Branch parseGiftCard( String json ) throws JSONException {
    JSONObject response = new JSONObject( json );
    String numero =  response.getString( "numeroTarjeta" );
    String nombre = new StringBuilder().append( response.get( "tercero_nombre" ) ).append( " " ).append( response.getString( "tercero_apellido" ) ).toString();
    String saldo = response.getString( "importeActual" );
    String vencimiento = response.getString( "fechaVencimiento" );
    int estado = response.getInt( "estado" );
    // benefits starts as null here and is set after the regalos loop, so a parsing failure leaves
    // no half-built card to return.
    Branch giftCard = new Branch( numero, nombre, saldo, vencimiento, estado, null );
    JSONArray regalos = response.getJSONArray( "regalos" );
    // An empty regalos array gives a zero-length benefits array rather than null.
    LabelledValue[] values = new LabelledValue[ regalos.length() ];
    for( int i = 0; i < regalos.length(); i++ ) {
      JSONObject item = regalos.getJSONObject( i );
      values[ i ] = new LabelledValue( item.getString( "desc_premio" ), item.getString( "estado" ), item.getString( "fechaCanje" ), item.getString( "codigoCanje" ) );
    }
    giftCard.benefits = values;
    return  giftCard;
  }

  /**
   * Replaces imageUrls with a fresh array of "cantidad" slots and fills it from "urls" in order.
   * The count is expected to match the length of urls.
   */
  public final void parseSliderImages( String json ) throws JSONException {
    JSONObject response = new JSONObject( json );
    imageCount = response.getInt( "cantidad" );
    imageUrls = new String[ imageCount ];
    JSONArray array = response.getJSONArray( "urls" );
    for( int i = 0; i < array.length(); i++ ) {
      imageUrls[ i ] = array.getString( i );
    }
  }

  /**
   * Returns the integer "estado". JSONException is thrown if the key is missing or not a number.
   */
  public final int parseStatus( String json ) throws JSONException {
    JSONObject jsonRespuesta = new JSONObject( json );
    return  jsonRespuesta.getInt( "estado" );
  }

  /**
   * Latitude and longitude are sent as strings built by concatenation. For example, -34.6 becomes
   * "-34.6" and the reset value 0 becomes "0.0". IdClub comes from a string resource, and the
   * device's Android release and model are added.
   */
  public final String buildTokenPayload( String token, String socioId, double latitud, double longitud, String evento ) throws JSONException {
    JSONObject payload = new JSONObject();
    payload.put( "Token", token );
    payload.put( "IdSocio", socioId );
    payload.put( "Latitud", "" + latitud );
    payload.put( "Longitud", "" + longitud );
    payload.put( "Evento", evento );
    payload.put( "IdClub", getResources().getString( R.string.ID_CLUB ) );
    payload.put( "AndroidVer", Build.VERSION.RELEASE );
    payload.put( "Modelo", Build.MODEL );
    return payload.toString();
  }

  public final String buildGiftCardRequest( String nroGiftCard ) throws JSONException {
    JSONObject jsonGiftCard = new JSONObject();
    jsonGiftCard.put( "nroGiftCard", nroGiftCard );
    return jsonGiftCard.toString();
  }


  @Override
  public void onConnected( Bundle bundle ) {
    // Reset first so that no permission, or no cached fix, reports 0, 0 instead of an earlier
    // reading.
    latitude = 0;
    longitude = 0;
    if( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_GRANTED ) {
      // getLastLocation returns a cached fix and can be null when the device has none, in which
      // case no extras are added.
      Location location = LocationServices.FusedLocationApi.getLastLocation( apiClient );
      if( location != null ) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        menuItems[ 0 ].intent.putExtra( "LAT", latitude );
        menuItems[ 0 ].intent.putExtra( "LON", longitude );
        menuItems[ 1 ].intent.putExtra( "LAT", latitude );
        menuItems[ 1 ].intent.putExtra( "LON", longitude );
        menuItems[ 3 ].intent.putExtra( "LAT", latitude );
        menuItems[ 3 ].intent.putExtra( "LON", longitude );
        menuItems[ 4 ].intent.putExtra( "LAT", latitude );
        menuItems[ 4 ].intent.putExtra( "LON", longitude );
      }
    }
    try {
      // org.json drops a key whose value is put as null, so if Firebase has no token yet the
      // payload is sent without a Token field.
      String payload = buildTokenPayload( FirebaseInstanceId.getInstance().getToken(), socioId, latitude, longitude, "1" );
      sendToken( payload );
    }catch( JSONException je ) {
      // nada  por hacer aqui
    }
    // One reading per connection. Connect is called only in onCreate, so this runs once per
    // activity creation.
    apiClient.disconnect();
  }

  @Override
  public void onConnectionSuspended( int cause ) {
    // por ahora nada
  }

  @Override
  public void onConnectionFailed( ConnectionResult connectionResult ) {
    // sin acciones por ahora
  }

  /**
   * Relies on inflater having been set in onCreate. The dialog's views exist as soon as customView
   * is inflated, so they can be filled after show().
   */
  public final void showGiftCard( Branch giftCard ) {
    AlertDialog.Builder giftCardDialog = new AlertDialog.Builder( this );
    View customView = inflater.inflate( R.layout.giftcard_dialog, null, false );
    giftCardDialog.setView( customView );
    giftCardDialog.show();
    RelativeLayout titulo = customView.findViewById( R.id.tituloLayout );
    RelativeLayout saldo = customView.findViewById( R.id.layoutSaldo );
    TextView numero = customView.findViewById( R.id.giftCardNro );
    TextView nombre = customView.findViewById( R.id.giftCardNombre );
    TextView nroSaldo = customView.findViewById( R.id.giftCardSaldo );
    TextView validez = customView.findViewById( R.id.giftCardVencimiento );
    RecyclerView lista = customView.findViewById( R.id.listaBeneficios );
    AppUtils.setTextFrom( new StringBuilder( "GiftCard Nº " ), giftCard.number, numero );
    nombre.setText( giftCard.owner );
    nroSaldo.setText( giftCard.balance );
    validez.setText( giftCard.dueDate );
    BeneficioAdapter adapter = new BeneficioAdapter( this, giftCard.benefits );
    lista.setAdapter( adapter );
    // LinearLayout.VERTICAL has the same value as the vertical orientation LinearLayoutManager
    // expects.
    LinearLayoutManager llm = new LinearLayoutManager( this, LinearLayout.VERTICAL, false );
    lista.setLayoutManager( llm );
    // State 0 greys out the title and balance areas and turns the balance text white. Any other
    // state keeps the layout colours.
    if( giftCard.state == 0 ) {
      saldo.setBackgroundColor( Color.parseColor( "#666666" ) );
      titulo.setBackgroundColor( Color. parseColor( "#666666" ) );
      nroSaldo.setTextColor( Color.parseColor( "#ffffff" ) );
    }
  }



  @Override
  public void onBackPressed() { finishAffinity(); }

  @Override
  public void onResume() {
    // On the first resume progressDialog is still null. Later it dismisses any contact-form dialog
    // left showing.
    super.onResume();
    if( progressDialog!= null ) {
      progressDialog.dismiss();
    }
  }

  // Entry points used by the listener and callback classes

  public static void addSliderImages( MainActivity activity ) {
    // imageUrls must already be filled by parseSliderImages. Each URL becomes one
    // DefaultSliderView in array order.
    for( String url : activity.imageUrls ) {
      BaseSliderView sliderView = new DefaultSliderView( activity );
      sliderView.image( url );
      activity.slider.addSlider( sliderView );
    }
  }

  public static void openResumen( MainActivity activity ) {
    // ResumenActivity receives DATOS in this order: full name, points, card number. For a guest
    // the name is a single space.
    String[] datos = { activity.nombre + " " + activity.apellido, activity.puntos, activity.tarjeta };
    Intent intent = new Intent( activity, ResumenActivity.class );
    intent.putExtra( "DATOS", datos );
    activity.startActivity( intent );
  }

  /**
   * These static methods are thin wrappers that read a field or forward a call on the given
   * activity, with no extra checks.
   */
  public static int imageCountOf( MainActivity activity ) {
    return activity.imageCount;
  }

  public static void callShowGiftCard( MainActivity activity, Branch giftCard ) {
    activity.showGiftCard( giftCard );
  }

  public static void callFetchGiftCard( MainActivity activity, String json ) {
    activity.fetchGiftCard( json );
  }

  public static SliderLayout sliderOf( MainActivity activity ) {
    return activity.slider;
  }

  public static void callSendContactForm( MainActivity activity, String json ) {
    activity.sendContactForm( json );
  }

  public static ClubHelper networkHelperOf( MainActivity activity ) {
    return activity.networkHelper;
  }

  public static Branch callParseGiftCard( MainActivity activity, String json ) throws JSONException {
    return activity.parseGiftCard( json );
  }

  public static double latitudeOf( MainActivity activity ) {
    return activity.latitude;
  }

  public static int callParseStatus( MainActivity activity, String json ) throws JSONException {
    return activity.parseStatus( json );
  }

  public static double longitudeOf( MainActivity activity ) {
    return activity.longitude;
  }

  public static void callParseSliderImages( MainActivity activity, String json ) throws JSONException {
    activity.parseSliderImages( json );
  }

  public static ProgressDialog progressDialogOf( MainActivity activity ) {
    return activity.progressDialog;
  }

  public static String callBuildGiftCardRequest( MainActivity activity, String nroGiftCard ) throws JSONException {
    return activity.buildGiftCardRequest( nroGiftCard );
  }

  public static SharedPreferences preferencesOf( MainActivity activity ) {
    return activity.preferences;
  }

  public static String nombreOf( MainActivity activity ) {
    return activity.nombre;
  }

  public static Reminder[] menuItemsOf( MainActivity activity ) {
    return activity.menuItems;
  }

  public static LayoutInflater inflaterOf( MainActivity activity ) {
    return activity.inflater;
  }
}
