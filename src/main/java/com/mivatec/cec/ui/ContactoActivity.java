/*
 * Branch list screen. onCreate shows a loading dialog and posts the club id to the branch script;
 * parseLocales fills the locales array from the reply and showLocales renders it. Each branch
 * becomes an inflated card: rows for an absent schedule, social link or non-numeric phone are
 * hidden, and buttons get listeners tied to the branch's index. A SearchView in the options menu
 * calls onQueryTextChange on every keystroke, which redraws only the branches whose names match.
 * Both rendering paths dismiss the progress dialog created in onCreate.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.club.model.Sucursal;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import app.ui.callbacks.ContactoToggleClickListener;
import app.ui.callbacks.ContactoCallPhoneListener;
import app.ui.callbacks.ContactoFacebookListener;
import app.club.main.callbacks.ContactoTwitterListener;
import app.ui.callbacks.InstagramOpenListener;
import app.ui.callbacks.YoutubeLinkClickListener;
import app.ui.callbacks.OpenMapClickListener;
import app.ui.callbacks.OpenUrlClickListener;
import app.ui.callbacks.ToggleLayoutClickListener;
import app.ui.callbacks.CallPhoneClickListener;
import app.ui.callbacks.OpenFacebookClickListener;
import app.club.main.callbacks.OpenTwitterClickListener;
import app.ui.callbacks.OpenInstagramClickListener;
import app.ui.callbacks.ContactoVideoClickListener;
import app.ui.callbacks.ContactoMapClickListener;
import app.ui.callbacks.ContactoWebClickListener;
import app.ui.callbacks.ContactoMailClickListener;
import app.ui.callbacks.ContactoCloseListener;
import app.ui.callbacks.ContactoCallback;
import app.ui.callbacks.ContactoRefreshRunnable;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactoActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
  
  /**
   * Content type for the POST body: JSON text encoded as UTF-8.
   */
  public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

  public LinearLayout mLayoutLocales;
  public Toolbar mToolbar;
  public TextView mCorreo;
  public FloatingActionButton mFabLocales;

  /**
   * Null until parseLocales runs; showLocales and onQueryTextChange both read its length, so they
   * need it filled first.
   */
  public Sucursal[] locales;
  public LayoutInflater inflater;
  public ClubHelper connectivityChecker;
  public ProgressDialog progressDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contacto);
    ButterKnife.bind(this);
    connectivityChecker = new ClubHelper(this);
    Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    mToolbar.setSubtitle("Locales (lista)");

    inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // An inflater bound to the activity context, so the inflated cards use the activity's theme.
    inflater = LayoutInflater.from(this);

    // Shown before the request is sent and dismissed by either showLocales or onQueryTextChange.
    progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(false);
    progressDialog.setMessage("Cargando locales...");
    progressDialog.show();
    
    // If building the club id payload throws, the exception is swallowed and no request is sent.
    try {
      loadLocales(connectivityChecker.buildClubIdJson());
    } catch (JSONException ignored) {}

    mCorreo.setOnClickListener(new ContactoMailClickListener(this));
    mFabLocales.setOnClickListener(new ContactoCloseListener(this));
  }

  /**
   * Posts the given JSON to the branch-list script and hands the reply to ContactoCallback;
   * without a network, ContactoRefreshRunnable is posted to the UI thread instead.
   */
  public final void loadLocales(String json) {
    String serverUrl = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_sucursales.php");
    
    if (ClubHelper.isNetworkAvailable(this)) {
      OkHttpClient httpClient = new OkHttpClient();
      RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
      Call localesCall = AppUtils.newCall(serverUrl, "POST", body, httpClient);
      localesCall.enqueue(new ContactoCallback(this));
    } else {
      runOnUiThread(new ContactoRefreshRunnable(this));
    }
  }

  /**
   * Static, so the activity is passed in explicitly. It appends one card per branch in array order
   * without first clearing mLayoutLocales, then dismisses the dialog, which happens even when the
   * array is empty.
   */
  public static void showLocales(ContactoActivity activity) {
    for (int i = 0; i < activity.locales.length; i++) {
      View viewLocal = activity.inflater.inflate(R.layout.local_contacto, null);
      TextView localNombre = viewLocal.findViewById(R.id.localNombre);
      TextView localDireccion = viewLocal.findViewById(R.id.direccionLocal);
      TextView localTelefono = viewLocal.findViewById(R.id.telefonoLocal);
      TextView localHorario = viewLocal.findViewById(R.id.horarioLocal);
      ImageView imagenSabor = viewLocal.findViewById(R.id.imagenSabor);
      ImageButton botonLlamar = viewLocal.findViewById(R.id.botonLlamar);
      ImageButton botonFacebook = viewLocal.findViewById(R.id.botonFacebook);
      ImageButton botonTwitter = viewLocal.findViewById(R.id.botonTwitter);
      ImageButton botonInstagram = viewLocal.findViewById(R.id.botonInstagram);
      ImageButton botonYoutube = viewLocal.findViewById(R.id.botonYoutube);
      ImageButton botonGooglePlus = viewLocal.findViewById(R.id.botonGooglePlus);
      RelativeLayout layoutHorario = viewLocal.findViewById(R.id.layoutHorario);
      RelativeLayout layoutTelefono = viewLocal.findViewById(R.id.layoutTelefono);
      RelativeLayout layoutFacebook = viewLocal.findViewById(R.id.layoutFb);
      RelativeLayout layoutTwitter = viewLocal.findViewById(R.id.layoutTw);
      RelativeLayout layoutInstagram = viewLocal.findViewById(R.id.layoutIg);
      RelativeLayout layoutYoutube = viewLocal.findViewById(R.id.layoutYt);
      RelativeLayout layoutGooglePlus = viewLocal.findViewById(R.id.layoutGp);
      RelativeLayout layoutGoogleMaps = viewLocal.findViewById(R.id.layoutGm);
      ImageButton botonGoogleMaps = viewLocal.findViewById(R.id.botonGoogleMaps);

      localNombre.setText(activity.locales[i].nombre);
      localDireccion.setText(activity.locales[i].address);
      localTelefono.setText(activity.locales[i].phone);
      String schedule = activity.locales[i].formatSchedule();
      localHorario.setText(schedule);
      // The schedule row hides only when formatSchedule returns the exact text "null".
      if (schedule.equals("null")) layoutHorario.setVisibility(View.GONE);
      
      LinearLayout layoutInfoLocal = viewLocal.findViewById(R.id.layoutInfoLocal);
      // Tapping the card toggles its info section; the listener receives both that layout and the
      // image.
      viewLocal.setOnClickListener(new ContactoToggleClickListener(activity, layoutInfoLocal, imagenSabor));
      
      // An empty string and the literal "null" both count as absent; the literal is what
      // org.json's getString yields for a JSON null.
      if (activity.locales[i].facebook.equals("null") || activity.locales[i].facebook.equals(""))
        layoutFacebook.setVisibility(View.GONE);
      if (activity.locales[i].twitter.equals("null") || activity.locales[i].twitter.equals(""))
        layoutTwitter.setVisibility(View.GONE);
      if (activity.locales[i].instagram.equals("null") || activity.locales[i].instagram.equals(""))
        layoutInstagram.setVisibility(View.GONE);
      if (activity.locales[i].youtube.equals("null") || activity.locales[i].youtube.equals(""))
        layoutYoutube.setVisibility(View.GONE);
      if (activity.locales[i].googlePlus.equals("null") || activity.locales[i].googlePlus.equals(""))
        layoutGooglePlus.setVisibility(View.GONE);
      // The phone row stays only for all-digit text: "4251234" keeps it, while "011-425" or ""
      // hides it, because + needs at least one digit.
      if (!activity.locales[i].phone.matches("[0-9]+"))
        layoutTelefono.setVisibility(View.GONE);
      // An empty address hides only the address text, not a whole row.
      if (activity.locales[i].address.isEmpty())
        localDireccion.setVisibility(View.GONE);

      // Each listener gets the index i into activity.locales, not the branch object.
      botonLlamar.setOnClickListener(new ContactoCallPhoneListener(activity, i));
      botonFacebook.setOnClickListener(new ContactoFacebookListener(activity, i));
      botonTwitter.setOnClickListener(new ContactoTwitterListener(activity, i));
      botonInstagram.setOnClickListener(new InstagramOpenListener(activity, i));
      botonYoutube.setOnClickListener(new YoutubeLinkClickListener(activity, i));
      botonGoogleMaps.setOnClickListener(new OpenMapClickListener(activity, i));
      botonGooglePlus.setOnClickListener(new OpenUrlClickListener(activity, i));
      activity.mLayoutLocales.addView(viewLocal);
    }
    activity.progressDialog.dismiss();
  }

  // Returns a link for the installed Facebook app, or the plain URL when the app is missing.
  public String buildFacebookUrl(Context context, String webUrl, String facebookPage) {
    PackageManager packageManager = context.getPackageManager();
    try {
      // Reads the installed Facebook app's version code; if the app is not installed,
      // NameNotFoundException leads to the catch, which returns the plain web URL.
      int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
      // Versions at or above this code get a facewebmodal link that wraps webUrl; older ones get a
      // page link built from facebookPage.
      if (versionCode >= 3002850) {
        return "fb://facewebmodal/f?href=" + webUrl;
      } else {
        return "fb://page/" + facebookPage;
      }
    } catch (PackageManager.NameNotFoundException e) {
      return webUrl;
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu, menu);
    MenuItem searchItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    // Typing in the search view now calls this activity's onQueryTextChange.
    searchView.setOnQueryTextListener(this);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    // Any item other than search, including the home arrow, closes the screen; the search item is
    // consumed without finishing.
    if (id != R.id.action_search) {
      finish();
    }
    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Returning false leaves submit to the SearchView's default handling, since filtering already
    // happens on every text change.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    // Sized for the case where every branch matches; j counts the matches and so sets how many
    // cards are drawn.
    Sucursal[] searchResults = new Sucursal[locales.length];
    // Both sides are lower-cased, so matching ignores case. contains already covers startsWith, so
    // any substring matches: "cen" finds "Centro" and "Sucursal Centro". An empty query matches
    // every branch.
    String queryLower = query.toLowerCase();
    int j = 0;
    for (int i = 0; i < locales.length; i++) {
      String nombreSucursal = locales[i].nombre.toLowerCase();
      if (nombreSucursal.startsWith(queryLower) || nombreSucursal.contains(queryLower)) {
        searchResults[j] = locales[i];
        j++;
      }
    }

    // Removes the cards from the previous render before the matches are drawn.
    mLayoutLocales.removeAllViews();

    // Only the first j entries hold matches; the rest stay null.
    for (int i = 0; i < j; i++) {
      View viewLocal = inflater.inflate(R.layout.local_contacto, null);
      TextView localNombre = viewLocal.findViewById(R.id.localNombre);
      TextView localDireccion = viewLocal.findViewById(R.id.direccionLocal);
      TextView localTelefono = viewLocal.findViewById(R.id.telefonoLocal);
      TextView localHorario = viewLocal.findViewById(R.id.horarioLocal);
      ImageView imagenSabor = viewLocal.findViewById(R.id.imagenSabor);
      ImageButton botonLlamar = viewLocal.findViewById(R.id.botonLlamar);
      ImageButton botonFacebook = viewLocal.findViewById(R.id.botonFacebook);
      ImageButton botonTwitter = viewLocal.findViewById(R.id.botonTwitter);
      ImageButton botonInstagram = viewLocal.findViewById(R.id.botonInstagram);
      ImageButton botonYoutube = viewLocal.findViewById(R.id.botonYoutube);
      ImageButton botonGooglePlus = viewLocal.findViewById(R.id.botonGooglePlus);
      RelativeLayout layoutHorario = viewLocal.findViewById(R.id.layoutHorario);
      RelativeLayout layoutTelefono = viewLocal.findViewById(R.id.layoutTelefono);
      RelativeLayout layoutFacebook = viewLocal.findViewById(R.id.layoutFb);
      RelativeLayout layoutTwitter = viewLocal.findViewById(R.id.layoutTw);
      RelativeLayout layoutInstagram = viewLocal.findViewById(R.id.layoutIg);
      RelativeLayout layoutYoutube = viewLocal.findViewById(R.id.layoutYt);
      RelativeLayout layoutGooglePlus = viewLocal.findViewById(R.id.layoutGp);
      RelativeLayout layoutGoogleMaps = viewLocal.findViewById(R.id.layoutGm);
      ImageButton botonGoogleMaps = viewLocal.findViewById(R.id.botonGoogleMaps);

      localNombre.setText(searchResults[i].nombre);
      localDireccion.setText(searchResults[i].address);
      localTelefono.setText(searchResults[i].phone);
      String schedule = searchResults[i].formatSchedule();
      localHorario.setText(schedule);
      if(schedule.equals("null")) layoutHorario.setVisibility(View.GONE);
      
      LinearLayout layoutInfoLocal = viewLocal.findViewById(R.id.layoutInfoLocal);
      viewLocal.setOnClickListener(new ToggleLayoutClickListener(this, layoutInfoLocal, imagenSabor));
      
      if(searchResults[i].facebook.equals("null") || searchResults[i].facebook.equals("")) layoutFacebook.setVisibility(View.GONE);
      if(searchResults[i].twitter.equals("null") || searchResults[i].twitter.equals("")) layoutTwitter.setVisibility(View.GONE);
      if(searchResults[i].instagram.equals("null") || searchResults[i].instagram.equals("")) layoutInstagram.setVisibility(View.GONE);
      if(searchResults[i].youtube.equals("null") || searchResults[i].youtube.equals("")) layoutYoutube.setVisibility(View.GONE);
      if(searchResults[i].googlePlus.equals("null") || searchResults[i].googlePlus.equals("")) layoutGooglePlus.setVisibility(View.GONE);
      if(!searchResults[i].phone.matches("[0-9]+"))layoutTelefono.setVisibility(View.GONE);
      if(searchResults[i].address.isEmpty())localDireccion.setVisibility(View.GONE);

      // These listeners get searchResults and i, so the index points into the filtered array, not
      // into locales.
      botonLlamar.setOnClickListener(new CallPhoneClickListener(this, searchResults, i));
      botonFacebook.setOnClickListener(new OpenFacebookClickListener(this, searchResults, i));
      botonTwitter.setOnClickListener(new OpenTwitterClickListener(this, searchResults, i));
      botonInstagram.setOnClickListener(new OpenInstagramClickListener(this, searchResults, i));
      botonYoutube.setOnClickListener(new ContactoVideoClickListener(this, searchResults, i));
      botonGoogleMaps.setOnClickListener(new ContactoMapClickListener(this, searchResults, i));
      botonGooglePlus.setOnClickListener(new ContactoWebClickListener(this, searchResults, i));
      mLayoutLocales.addView(viewLocal);
    }
    // Dismisses the shared dialog; after the first keystroke it is already dismissed.
    progressDialog.dismiss();
    return true;
  }

  public final void parseLocales(String json) throws JSONException {
    // Expects {"sucursales":[...]} in which each entry has all twelve keys read below; a missing
    // or mistyped key throws JSONException and leaves later slots of locales null.
    JSONObject object = new JSONObject(json);
    JSONArray localesArray = object.getJSONArray("sucursales");
    // Replaces any earlier array, so a later render shows only this reply's branches.
    locales = new Sucursal[localesArray.length()];
    for (int i = 0; i < localesArray.length(); i++) {
      JSONObject localJson = localesArray.getJSONObject(i);
      locales[i] = new Sucursal();
      locales[i].id = localJson.getInt("pk_Sucursal");
      locales[i].latitude = localJson.getDouble("Latitud");
      locales[i].longitude = localJson.getDouble("Longitud");
      locales[i].schedule = localJson.getString("AppHorario");
      locales[i].address = localJson.getString("AppDireccion");
      locales[i].facebook = localJson.getString("AppFacebook");
      locales[i].googlePlus = localJson.getString("AppGooglePlus");
      locales[i].instagram = localJson.getString("AppInstagram");
      locales[i].nombre = localJson.getString("DescripcionSucursal");
      locales[i].phone = localJson.getString("AppTelefono1");
      locales[i].twitter = localJson.getString("AppTwitter");
      locales[i].youtube = localJson.getString("AppYoutube");
    }
  }

  /**
   * Static forwarders that let other classes reach the parse step and the activity's state.
   */
  public static void parseLocalesFor(ContactoActivity activity, String json) throws JSONException {
    activity.parseLocales(json);
  }

  public static ClubHelper getConnectivityChecker(ContactoActivity activity) {
    return activity.connectivityChecker;
  }

  public static Sucursal[] getLocales(ContactoActivity activity) {
    return activity.locales;
  }
}
