/*
 * Shows the club's benefit categories (rubros) for the member stored in shared preferences.
 * onCreate reads the member and feature flags, registers the device token with the server, hides
 * drawer entries for disabled features, then shows a blocking dialog and posts the rubros request.
 * parseRubros fills the rubros array, populateCatalogo turns it into one view per rubro and then
 * asks for pending surveys, and onQueryTextChange rebuilds the list from the same array as the
 * search text changes. The public static methods expose the activity's fields and helpers to other
 * classes.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;
import com.google.firebase.iid.FirebaseInstanceId;

import app.club.model.Member;
import app.club.model.Reference;
import app.club.util.ClubHelper;
import app.ui.callbacks.CatalogoCallback;
import app.ui.callbacks.CatalogoCallback3;
import app.ui.callbacks.CatalogoDrawerToggle;
import app.ui.callbacks.CatalogoHideDialogTask;
import app.ui.callbacks.CatalogoItemClick;
import app.ui.callbacks.CatalogoNoOpCallback;
import app.ui.callbacks.CatalogoRubroClick;
import app.ui.callbacks.DrawerItemListener;
import app.ui.callbacks.MapOpenListener;
import app.ui.callbacks.PuntosOpenListener;
import app.ui.callbacks.TarjetaOpenListener;

import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import app.helpers.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogoActivity extends AppCompatActivity implements SearchView.OnQueryTextListener
{
  /**
   * Content type shared by the three POST bodies: rubros, surveys and token.
   */
  public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
  public Toolbar mToolbar;
  public NavigationView mNavigationView;
  public DrawerLayout mDrawerLayout;
  public LinearLayout mLayoutCatalogo;
  public LinearLayout mBarraMenu;
  /**
   * Read from the LAT and LON intent extras, 0.0 when absent, and sent along with the token.
   */
  public double latitud;
  public double longitud;
  public SharedPreferences preferences;
  public SharedPreferences.Editor editor;
  public ProgressDialog progressDialog;
  public ProgressDialog loadingDialog;
  public LayoutInflater inflater;
  public Member socio = null;
  /**
   * Starts empty and is replaced as a whole by parseRubros; populateCatalogo hands its click
   * listeners a position that matches the index in this array.
   */
  public Reference[] rubros = new Reference[0];
  public String idSocio;
  /**
   * Feature flags read in onCreate; a value of 0 hides the matching drawer entry and any other
   * value keeps it.
   */
  public int tieneConcursos;
  public int tieneGiftcards;
  public int tieneCupones;
  public int tieneTratamientos;
  public int tieneSesiones;
  public ClubHelper sessionManager;

  /**
   * These static methods give other classes access to the activity's state and helpers; each only
   * reads or sets a field or forwards to an instance method.
   */
  public static ProgressDialog getProgressDialog(CatalogoActivity activity)
  {
    return activity.progressDialog;
  }

  public static ProgressDialog setProgressDialog(CatalogoActivity activity, ProgressDialog dialog)
  {
    activity.progressDialog = dialog;
    return dialog;
  }

  public static SharedPreferences.Editor setEditor(CatalogoActivity activity, SharedPreferences.Editor editor)
  {
    activity.editor = editor;
    return editor;
  }

  public static String buildTokenRequest(CatalogoActivity activity, String token, String socioId, double lat, double lon, String evento) throws JSONException
  {
    return activity.buildTokenJson(token, socioId, lat, lon, evento);
  }

  public static void checkBandera(CatalogoActivity activity, String response) throws JSONException
  {
    activity.validateBandera(response);
  }

  public static double getLatitud(CatalogoActivity activity)
  {
    return activity.latitud;
  }

  public static void sendTokenRequest(CatalogoActivity activity, String json)
  {
    activity.sendToken(json);
  }

  public static void parseRubrosFrom(CatalogoActivity activity, String response) throws JSONException
  {
    activity.parseRubros(response);
  }

  public static Reference[] getRubros(CatalogoActivity activity)
  {
    return activity.rubros;
  }

  public static double getLongitud(CatalogoActivity activity)
  {
    return activity.longitud;
  }

  /**
   * Needs rubros parsed and inflater, mLayoutCatalogo, socio and loadingDialog already set; views
   * are appended, so any rows already in mLayoutCatalogo stay.
   */
  public static void populateCatalogo(CatalogoActivity activity)
  {
    for(int i = 0; i < activity.rubros.length; ++i)
    {
      View rubroView = activity.inflater.inflate(R.layout.rubro_layout, null);
      ImageView banner = rubroView.findViewById(R.id.bannerRubro);
      TextView nombre = rubroView.findViewById(R.id.nombreRubro);
      // An imageUrl of the literal text "null" means the server sent no image, so the description text
      // is shown in place of the banner.
      if(!activity.rubros[i].imageUrl.equals("null"))
      {
        Picasso.with(activity).load(activity.rubros[i].imageUrl).into(banner, null);
      }
      else
      {
        nombre.setVisibility(View.VISIBLE);
        nombre.setText(activity.rubros[i].description);
      }

      // The listener receives the position i, which matches the rubro's index in rubros only for
      // this unfiltered list.
      rubroView.setOnClickListener(new CatalogoItemClick(activity, i));
      activity.mLayoutCatalogo.addView(rubroView);
    }

    // Once the catalog is built, the member's pending surveys are requested; a JSONException while
    // building that request is ignored and the dialog is still dismissed.
    try
    {
      String memberId = activity.socio.memberId;
      JSONObject request = new JSONObject();
      request.put("IdSocio", memberId);
      request.put("IdClub", activity.getResources().getString(R.string.ID_CLUB));
      activity.requestEncuestas(request.toString());
    }
    catch(JSONException e)
    {
    }

    activity.loadingDialog.dismiss();
  }

  public static Member getSocio(CatalogoActivity activity)
  {
    return activity.socio;
  }

  public static SharedPreferences.Editor getEditor(CatalogoActivity activity)
  {
    return activity.editor;
  }

  public static SharedPreferences getSharedPrefs(CatalogoActivity activity)
  {
    return activity.preferences;
  }

  public static ClubHelper getSessionManager(CatalogoActivity activity)
  {
    return activity.sessionManager;
  }

  /**
   * Coordinates are sent as text by string concatenation, so a latitude of -34.6 becomes "-34.6";
   * the club id, Android release and device model are added to every token request.
   */
  public final String buildTokenJson(String token, String socioId, double lat, double lon, String evento) throws JSONException
  {
    JSONObject request = new JSONObject();
    request.put("Token", token);
    request.put("IdSocio", socioId);
    request.put("Latitud", lat + "");
    request.put("Longitud", lon + "");
    request.put("Evento", evento);
    request.put("IdClub", this.getResources().getString(R.string.ID_CLUB));
    request.put("AndroidVer", Build.VERSION.RELEASE);
    request.put("Modelo", Build.MODEL);
    return request.toString();
  }

  /**
   * The request names the club and the member's card type, so socio must be set before this is
   * called.
   */
  public String buildRubrosRequest() throws JSONException
  {
    JSONObject request = new JSONObject();
    request.put("IdClub", this.getResources().getString(R.string.ID_CLUB));
    request.put("IdTipoTarjeta", this.socio.cardTypeId);
    return request.toString();
  }

  /**
   * Throws JSONException when Rubros or any of the three keys is missing, after rubros may already
   * have been replaced by a partly filled array.
   */
  public final void parseRubros(String response) throws JSONException
  {
    JSONArray rubrosJson = (new JSONObject(response)).getJSONArray("Rubros");
    this.rubros = new Reference[rubrosJson.length()];

    for(int i = 0; i < rubrosJson.length(); ++i)
    {
      JSONObject rubroJson = rubrosJson.getJSONObject(i);
      this.rubros[i] = new Reference();
      this.rubros[i].code = rubroJson.getString("fk_Rubro");
      this.rubros[i].description = rubroJson.getString("Descripcion");
      String urlImagen = rubroJson.getString("UrlImagen");
      // The literal text null is kept unchanged as the no-image marker that populateCatalogo and
      // the search test for; a JSON null read with getString also arrives as this text.
      if(urlImagen.equals("null"))
      {
        this.rubros[i].imageUrl = urlImagen;
      }
      else
      {
        // Other names are placed under the rubros-app folder of the image server, so a UrlImagen
        // of a.png becomes the SERVER_URL_IMAGENES value followed by h10_imgs/rubros-app/a.png.
        this.rubros[i].imageUrl = this.getResources().getString(R.string.SERVER_URL_IMAGENES) + "h10_imgs/rubros-app/" + rubroJson.getString("UrlImagen");
      }
    }

  }

  /**
   * Posts the rubros request asynchronously to the android-obtener_rubros.php script, with the
   * reply going to CatalogoCallback. Without network it runs CatalogoHideDialogTask on the UI
   * thread instead, and no request is made, so the catalog stays empty.
   */
  public final void requestRubros(String json)
  {
    String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_rubros.php");
    if(ClubHelper.isNetworkAvailable(this))
    {
      OkHttpClient client = new OkHttpClient();
      Call call = AppUtils.newCall(url, "POST", RequestBody.create(jsonMediaType, json), client);
      CatalogoCallback callback = new CatalogoCallback(this);
      call.enqueue(callback);
    }
    else
    {
      this.runOnUiThread(new CatalogoHideDialogTask(this));
    }

  }

  /**
   * Posts the survey request the same way, with replies to CatalogoCallback3; without network
   * nothing is sent and no error is shown.
   */
  public final void requestEncuestas(String json)
  {
    String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_encuestas.php");
    if(ClubHelper.isNetworkAvailable(this))
    {
      OkHttpClient client = new OkHttpClient();
      Call call = AppUtils.newCall(url, "POST", RequestBody.create(jsonMediaType, json), client);
      CatalogoCallback3 callback = new CatalogoCallback3(this);
      call.enqueue(callback);
    }

  }

  /**
   * Sends the token registration; its reply goes to CatalogoNoOpCallback, and without network the
   * call is skipped.
   */
  public final void sendToken(String json)
  {
    String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-token.php");
    if(ClubHelper.isNetworkAvailable(this))
    {
      OkHttpClient client = new OkHttpClient();
      Call call = AppUtils.newCall(url, "POST", RequestBody.create(jsonMediaType, json), client);
      CatalogoNoOpCallback callback = new CatalogoNoOpCallback(this);
      call.enqueue(callback);
    }

  }

  /**
   * Any other bandera value does nothing; a reply without bandera, or with bandera 1 but no
   * encuestas array, throws JSONException.
   */
  public final void validateBandera(String response) throws JSONException
  {
    JSONObject result = new JSONObject(response);
    // A "bandera" of 1 means the member has surveys pending: they are handed to the survey screen.
    if(result.getInt("bandera") == 1)
    {
      this.startActivity(new Intent(this, EncuestaActivity.class).putExtra("ENCUESTAS", result.getJSONArray("encuestas").toString()));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_catalogo);
    // Binding fills the view fields used below, so it must run before the toolbar and drawer
    // setup.
    ButterKnife.bind(this);
    this.sessionManager = new ClubHelper(this);
    this.latitud = this.getIntent().getDoubleExtra("LAT", 0.0D);
    this.longitud = this.getIntent().getDoubleExtra("LON", 0.0D);
    // The member and flags come from the stored preferences; socio is used right away for the
    // token and rubros requests, so it must parse to a member.
    this.preferences = this.getSharedPreferences("com.mivatec.cec.preferences", MODE_PRIVATE);
    this.socio = ClubHelper.parseMember(this.preferences.getString("OBJETO_SOCIO", null));
    // Each flag falls back to an integer parsed from a string resource when the preference is
    // absent, so a resource value of 0 hides that feature by default.
    this.tieneConcursos = this.preferences.getInt("TIENE_CONCURSO", Integer.parseInt(this.getResources().getString(R.string.TIENE_CONCURSOS)));
    this.tieneGiftcards = this.preferences.getInt("TIENE_GIFTCARDS", Integer.parseInt(this.getResources().getString(R.string.TIENE_GIFTCARDS)));
    this.tieneCupones = this.preferences.getInt("TIENE_CUPONES", Integer.parseInt(this.getResources().getString(R.string.TIENE_CUPONES)));
    this.tieneTratamientos = this.preferences.getInt("TIENE_TRATAMIENTOS", Integer.parseInt(this.getResources().getString(R.string.TIENE_TRATAMIENTOS)));
    this.tieneSesiones = this.preferences.getInt("TIENE_SESIONES", Integer.parseInt(this.getResources().getString(R.string.TIENE_SESIONES)));

    try
    {
      // "2" is the event code sent with this token registration, tied to the stored member.
      this.sendToken(this.buildTokenJson(FirebaseInstanceId.getInstance().getToken(), this.socio.memberId, this.latitud, this.longitud, "2"));
    }
    catch(JSONException e)
    {
    }

    this.setSupportActionBar(this.mToolbar);
    this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.getSupportActionBar().setDisplayShowTitleEnabled(false);
    this.getSupportActionBar().setTitle("CEC Beneficios");
    this.getSupportActionBar().setSubtitle("Club de Beneficios");
    this.mNavigationView.setNavigationItemSelectedListener(new DrawerItemListener(this));
    if(this.tieneConcursos == 0)
    {
      this.hideMenuItem(R.id.nav_sorteos);
    }

    if(this.tieneTratamientos == 0)
    {
      this.hideMenuItem(R.id.nav_tratamientos);
    }

    if(this.tieneSesiones == 0)
    {
      this.hideMenuItem(R.id.nav_sesiones);
    }

    if(this.tieneGiftcards == 0)
    {
      this.hideMenuItem(R.id.nav_giftcards);
    }

    if(this.tieneCupones == 0)
    {
      this.hideMenuItem(R.id.nav_cupones);
    }

    ActionBarDrawerToggle toggle = new CatalogoDrawerToggle(this, this, this.mDrawerLayout, this.mToolbar, R.string.drawer_open, R.string.drawer_close);
    this.mDrawerLayout.addDrawerListener(toggle);
    // Sync the drawer indicator with the drawer's current open state
    toggle.syncState();

    try
    {
      // The dialog cannot be cancelled by the user, so it blocks the screen until code dismisses
      // it; populateCatalogo does so after building the list.
      this.loadingDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
      this.loadingDialog.setIndeterminate(true);
      this.loadingDialog.setCancelable(false);
      this.loadingDialog.setMessage("Cargando cat\u00e1logo...");
      this.loadingDialog.show();
      this.requestRubros(this.buildRubrosRequest());
    }
    catch(JSONException e)
    {
    }

    this.inflater = (LayoutInflater)this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.inflater = LayoutInflater.from(this);
    RelativeLayout layoutCercaMio = this.mBarraMenu.findViewById(R.id.layoutCercaMio);
    RelativeLayout layoutTarjetaDigital = this.mBarraMenu.findViewById(R.id.layoutTarjetaDigital);
    RelativeLayout layoutMisPuntos = this.mBarraMenu.findViewById(R.id.layoutMisPuntos);
    layoutCercaMio.setOnClickListener(new MapOpenListener(this));
    layoutTarjetaDigital.setOnClickListener(new TarjetaOpenListener(this));
    layoutMisPuntos.setOnClickListener(new PuntosOpenListener(this));
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    // Inflates the menu and points the search view at this activity, so each edit of the search
    // text calls onQueryTextChange.
    this.getMenuInflater().inflate(R.menu.menu, menu);
    SearchView searchView = (SearchView)menu.findItem(R.id.action_search).getActionView();
    searchView.setOnQueryTextListener(this);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Selecting the search item is consumed here, while the search view handles the text; every
    // other item, including the home button, goes to the default handling.
    if(item.getItemId() != R.id.action_search)
    {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query)
  {
    // Returning false leaves submission to the search view's default handling; filtering already
    // happens as the text changes.
    return false;
  }

  /**
   * Rebuilds the list from the rubros whose description contains the query, ignoring case; an
   * empty query matches all. Before the rubros load it matches none.
   */
  @Override
  public boolean onQueryTextChange(String query)
  {
    // Sized to all rubros so it cannot overflow; only the first matchCount slots are filled.
    // Example: with rubros Salud and Turismo, the query TU lowercases to tu, only Turismo matches,
    // and one view is shown.
    Reference[] matches = new Reference[this.rubros.length];
    int matchCount = 0;
    String lowerQuery = query.toLowerCase();

    for(int i = 0; i < this.rubros.length; ++i)
    {
      String descripcion = this.rubros[i].description.toLowerCase();
      if(descripcion.startsWith(lowerQuery) || descripcion.contains(lowerQuery))
      {
        matches[matchCount] = this.rubros[i];
        ++matchCount;
      }
    }

    // Old rows are removed first so the list shows only the current matches.
    this.mLayoutCatalogo.removeAllViews();
    int i = 0;

    while(i < matchCount)
    {
      View rubroView = this.inflater.inflate(R.layout.rubro_layout, null);
      ImageView banner = rubroView.findViewById(R.id.bannerRubro);
      TextView nombre = rubroView.findViewById(R.id.nombreRubro);
      if(!matches[i].imageUrl.equals("null"))
      {
        Picasso.with(this).load(matches[i].imageUrl).into(banner, null);
      }
      else
      {
        nombre.setVisibility(View.VISIBLE);
        nombre.setText(matches[i].description);
      }

      String code = matches[i].code;
      // Here the rubro code is passed instead of a position, since positions in the filtered list
      // differ from indexes in rubros.
      rubroView.setOnClickListener(new CatalogoRubroClick(this, code));
      this.mLayoutCatalogo.addView(rubroView);
      ++i;
    }

    return true;
  }

  @Override
  public void onBackPressed()
  {
    // With the drawer open, back only closes it; otherwise Main2Activity is started rather than
    // this activity finishing.
    if(this.mDrawerLayout.isDrawerOpen(GravityCompat.START))
    {
      this.mDrawerLayout.closeDrawers();
    }
    else
    {
      this.startActivity(new Intent(this, Main2Activity.class));
    }
  }

  @Override
  public void onResume()
  {
    // On return the drawer is closed and any progressDialog set through setProgressDialog is
    // dismissed; socio is then re-read so member data saved while away is used.
    super.onResume();
    this.mDrawerLayout.closeDrawers();
    if(this.progressDialog != null)
    {
      this.progressDialog.dismiss();
    }

    this.socio = ClubHelper.parseMember(this.preferences.getString("OBJETO_SOCIO", null));
  }

  /**
   * The id must exist in the navigation menu, since findItem returns null for an unknown id and
   * setVisible would then fail.
   */
  public void hideMenuItem(int itemId)
  {
    this.mNavigationView.getMenu().findItem(itemId).setVisible(false);
  }
}
