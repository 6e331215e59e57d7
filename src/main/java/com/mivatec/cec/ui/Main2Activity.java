/*
 * Shows the app's home screen in one of several layouts chosen by the PANTALLA_PRINCIPAL
 * preference, fills an image slider from a POST to the server, and builds an 11-entry menu whose
 * entries depend on whether a member is stored in preferences and on per-feature flags. onCreate
 * reads preferences, binds views, starts the slide request and the location client, then either
 * staggers the reveal callbacks and button row of the newer layouts or fills the vertical list of
 * the first layout. The menu array built by setupMenus is shared with onConnected, which later
 * adds the last known coordinates to several entries' intents. Static accessors and public fields
 * expose state to the callback classes that handle clicks, animations and the slide response.
 */
package com.mivatec.cec.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import app.adapter.MenuGridAdapter;
import app.adapter.MenuPortadaAdapter;
import app.club.model.Member;
import app.club.model.Reminder;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.push.PushMessageService;
import app.push.TokenRefreshService;
import app.ui.callbacks.DrawerNavigationListener;
import app.ui.callbacks.MainAppBarFadeRunnable;
import app.ui.callbacks.MainBasesClickListener;
import app.ui.callbacks.MainDialogListener;
import app.ui.callbacks.MainExitDialogListener;
import app.ui.callbacks.MainImageRunnable;
import app.ui.callbacks.MainPoliticaClickListener;
import app.ui.callbacks.MainResponseCallback2;
import app.ui.callbacks.Main2InfoShowTask;
import app.ui.callbacks.Main2LoginClickListener;
import app.ui.callbacks.Main2MenuFadeInTask;
import app.ui.callbacks.Main2PrincipalShowTask;
import app.ui.callbacks.Main2SliderShowTask;
import app.ui.callbacks.NoOpClickListener;
import app.ui.callbacks.OpenMiPerfilClickListener;
import app.ui.callbacks.OpenMisPuntosClickListener;
import app.ui.callbacks.OpenTarjetaDigitalClickListener;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives GoogleApiClient connection callbacks itself; apiClient is built in onCreate with this
 * activity as both the connection and the failure listener.
 */
public class Main2Activity extends AppCompatActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Filled with one DefaultSliderView per URL by addSlides; its indicator position is set in
     * onCreate.
     */
    public SliderLayout slider;
    /**
     * Member parsed from the OBJETO_SOCIO preference; null means a guest, which switches the
     * buttons, the drawer menu and the menu entries throughout this screen.
     */
    public Member socio = null;
    public SharedPreferences prefs;

    public ClubHelper sessionManager;

    /**
     * Feature flags read from preferences, with defaults from string resources. setupMenus enables
     * an entry only on 1, while onCreate hides a drawer item only on 0, so any other value, e.g.
     * 2, leaves a disabled tile and a visible drawer item.
     */
    public int hasContest, hasGiftCards, hasCoupons, hasTreatments, hasSessions;

    /**
     * Set from the response's cantidad by parseSlideUrls; stays 0 until a slide response has been
     * parsed.
     */
    public int slideCount;

    /**
     * Main-thread handler created in onCreate that carries the staggered reveal tasks.
     */
    public Handler handler;

    //Accesos usados por los callbacks de esta pantalla.
    public static int getSlideCount(Main2Activity activity) {
        return activity.slideCount;
    }

    public static void addSlidesTo(Main2Activity activity, String[] urls) {
        activity.addSlides(urls);
    }

    /**
     * Besides returning the URLs, this overwrites slideCount through parseSlideUrls.
     */
    public static String[] parseSlideUrlsOf(Main2Activity activity, String response) throws JSONException {
        return activity.parseSlideUrls(response);
    }

    public static SliderLayout getSlider(Main2Activity activity) {
        return activity.slider;
    }

    public static SharedPreferences getPrefs(Main2Activity activity) {
        return activity.prefs;
    }

    public static Member getSocio(Main2Activity activity) {
        return activity.socio;
    }

    public static ClubHelper getSessionManager(Main2Activity activity) {
        return activity.sessionManager;
    }

    /**
     * Selects the layout in onCreate, with unknown values loading activity_main; any value above 1
     * also takes the animated branch in onCreate and the grid setup in setupMenus.
     */
    public int mainScreen;

    /**
     * Appends one slide per URL in array order, after any slides already present; an empty array
     * adds nothing.
     */
    public final void addSlides(String[] urls) {

        for (String url : urls) {
            BaseSliderView sliderView = new DefaultSliderView(this);
            sliderView.image(url);
            slider.addSlider(sliderView);
        }

    }

    /**
     * Expects an object with an int cantidad and an array urls. The result has cantidad slots
     * filled in urls order: cantidad 3 with two URLs leaves the third slot null, while more URLs
     * than cantidad throw ArrayIndexOutOfBoundsException. A missing key or a body that is not JSON
     * throws JSONException.
     */
    public final String[] parseSlideUrls(String response) throws JSONException  {

        JSONObject objeto = new JSONObject(response);
        slideCount = objeto.getInt("cantidad");
        String[] urls = new String[slideCount];

        JSONArray urlsArray = objeto.getJSONArray("urls");

        for (int i = 0; i < urlsArray.length(); i++) {
            urls[i] = urlsArray.getString(i);
        }

        return urls;

    }

    /**
     * Posts data as a JSON body to SERVER_URL followed by API_OBTENER_IMAGENES_SLIDE and hands the
     * response to MainResponseCallback2. With no network nothing is sent and the slider keeps no
     * slides.
     */
    public final void loadSlides(String data) {

        String end_point = getResources().getString(R.string.SERVER_URL);
        String base_api = getResources().getString(R.string.API_OBTENER_IMAGENES_SLIDE);

        String complete_url = end_point + base_api;
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(ClubHelper.jsonMediaType, data);
            Request request = new Request.Builder().url(complete_url).method("POST", body).build();
            Call call = client.newCall(request);
            // enqueue returns at once; OkHttp runs the callback on a background thread, so any UI
            // work in it has to be handed to the main thread.
            call.enqueue(new MainResponseCallback2(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every setting read below comes from this preferences file, whose name is a string
        // resource.
        prefs = getSharedPreferences(
                getResources().getString(R.string.PREFS_FILE), Context.MODE_PRIVATE);

        //Consultamos la pantalla prioritaria del archivo de preferencias

        mainScreen = prefs.getInt("PANTALLA_PRINCIPAL", Integer.parseInt(getResources().getString(R.string.PANTALLA_PRINCIPAL)));

        // Example: PANTALLA_PRINCIPAL 2 loads activity_main_2, while 7 falls to the default and
        // loads activity_main.
        int layout;
        switch (mainScreen) {
            case 1:
                layout = R.layout.activity_main;
                break;
            case 2:
                layout = R.layout.activity_main_2;
                break;
            case 3:
                layout = R.layout.activity_main_3;
                break;
            default:
                layout = R.layout.activity_main;
                break;
        }

        setContentView(layout);
        // Fills the m* view fields through Main2Activity_ViewBinding, so it must come after
        // setContentView and before any use of those fields; a required view missing from the
        // chosen layout makes it throw.
        ButterKnife.bind(this);

        sessionManager = new ClubHelper(this);
        // ClubHelper.openNetworkErrorScreen opens this screen with ERROR_DE_RED 1.
        if (getIntent().getIntExtra("ERROR_DE_RED", 0) == 1) {
            AppUtils.showStringResource(this, R.string.ERROR_DE_RED, sessionManager);
        }
        // Null when no member has logged in; socio then stays null and the guest paths are taken.
        String objetoSocio = prefs.getString("OBJETO_SOCIO", null);
        // Each flag falls back to an integer parsed from a string resource when absent from
        // preferences; a resource that is not an integer makes parseInt throw
        // NumberFormatException.
        hasContest = prefs.getInt("TIENE_CONCURSO", Integer.parseInt(getResources().getString(R.string.TIENE_CONCURSOS)));
        hasGiftCards = prefs.getInt("TIENE_GIFTCARDS", Integer.parseInt(getResources().getString(R.string.TIENE_GIFTCARDS)));
        hasCoupons = prefs.getInt("TIENE_CUPONES", Integer.parseInt(getResources().getString(R.string.TIENE_CUPONES)));
        hasTreatments = prefs.getInt("TIENE_TRATAMIENTOS", Integer.parseInt(getResources().getString(R.string.TIENE_TRATAMIENTOS)));
        hasSessions = prefs.getInt("TIENE_SESIONES", Integer.parseInt(getResources().getString(R.string.TIENE_SESIONES)));


        if (objetoSocio != null) {
            socio = ClubHelper.parseMember(objetoSocio);
        }

        // mainSlider is looked up by hand rather than bound, so each layout must contain it or the
        // next line throws NullPointerException.
        slider = (SliderLayout) findViewById(R.id.mainSlider);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);


        // Both services are started on every creation of this screen.
        startService(new Intent(this, TokenRefreshService.class));

        startService(new Intent(this, PushMessageService.class));


        handler = new Handler();

        // If the club id JSON cannot be built, the exception is dropped and no slide request is
        // made.
        try {
            loadSlides(sessionManager.buildClubIdJson());
        } catch (JSONException e) {

        }

        // Location-only client with this activity registered for both connection and failure
        // callbacks.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        apiClient = builder.build();

        // Permission is only requested here, with request code 1; the client connects either way
        // and onConnected checks the permission again before reading a location.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
        if (apiClient != null) {
            // connect only starts the connection; onConnected arrives later on the main thread,
            // after onCreate has built menuItems through setupMenus, which onConnected writes
            // into.
            apiClient.connect();
        }

        // mToolbar must already be bound here; the home button shows a menu icon and opens the
        // drawer in onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);

        // Layouts above 1 hide the status bar, reveal their sections step by step and use a button
        // row instead of the vertical list.
        if (mainScreen > 1) {

            //Ocultamos la barra de estado.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            // The five reveal steps run in order at 300, 600, 900, 1200 and 1500 ms from here, all
            // on the same main-thread handler.
            handler.postDelayed(new MainAppBarFadeRunnable(this), 300);
            handler.postDelayed(new Main2SliderShowTask(this), 600);
            handler.postDelayed(new Main2PrincipalShowTask(this), 900);
            handler.postDelayed(new Main2MenuFadeInTask(this), 1200);
            handler.postDelayed(new Main2InfoShowTask(this), 1500);

            //Se cablean los botones que se van mostrando según haya o no un usuario conectado al sistema.
            mBotonRegistrate.setOnClickListener(new Main2LoginClickListener(this));
            mBotonMisDatos.setOnClickListener(new OpenMiPerfilClickListener(this));
            mBotonMisPuntos.setOnClickListener(new OpenMisPuntosClickListener(this));
            mBotonTarjetaDigital.setOnClickListener(new OpenTarjetaDigitalClickListener(this));

            // A member sees the greeting and points summary; a guest sees only the register
            // button.
            if (socio != null) {

                mTituloMisDatos.setText("¡Hola " + socio.firstName + "!");
                mPuntos.setText(socio.pointsBalance);

                mBotonResumen.setVisibility(View.VISIBLE);
                mBotonRegistrate.setVisibility(View.GONE);

            } else {

                mBotonResumen.setVisibility(View.GONE);
                mBotonRegistrate.setVisibility(View.VISIBLE);

            }

            // Builds menuItems and, since mainScreen is above 1, fills the horizontal mMenues
            // grid.
            setupMenus();

        } else {

            // Layout 1 shows the title in the toolbar and lists all entries vertically.
            getSupportActionBar().setDisplayShowTitleEnabled(true);

            final LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The inflater looked up here is not used by the code that follows.

            setupMenus();

            // setupMenus must run first so menuItems is filled before the adapter takes it.
            MenuPortadaAdapter adapter = new MenuPortadaAdapter(menuItems, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mListaVieja.setAdapter(adapter);
            mListaVieja.setLayoutManager(linearLayoutManager);

        }

        // Members get navigation_menu in place of the drawer menu from the layout; guests keep the
        // layout's menu.
        if (socio != null) {
            mNavigation.getMenu().clear();
            mNavigation.inflateMenu(R.menu.navigation_menu);
        }

        // Header 0 of the drawer must hold a view with id nav_header, or the next line throws.
        ImageView headerImage = mNavigation.getHeaderView(0).findViewById(R.id.nav_header);
        headerImage.setOnClickListener(new NoOpClickListener(this));

        mNavigation.setNavigationItemSelectedListener(new DrawerNavigationListener(this));

        // Hiding only runs for members because the ids below are looked up in navigation_menu,
        // which was loaded just above for that case.
        if (socio != null) {

            if (hasContest == 0) {
                hideMenuItem(R.id.nav_sorteos);
            }

            if (hasTreatments == 0) {
                hideMenuItem(R.id.nav_tratamientos);
            }

            if (hasSessions == 0) {
                hideMenuItem(R.id.nav_sesiones);
            }

            if (hasGiftCards == 0) {
                hideMenuItem(R.id.nav_giftcards);
            }

            if (hasCoupons == 0) {
                hideMenuItem(R.id.nav_cupones);
            }

        }

        // Separate handler; MainImageRunnable runs 4 s after this point, independent of the reveal
        // sequence.
        Handler imageHandler = new Handler();
        imageHandler.postDelayed(new MainImageRunnable(this), 4000);

        setupTextListeners();

    }

    /**
     * The id must be in the current drawer menu: findItem returns null otherwise and setVisible
     * then throws NullPointerException.
     */
    public void hideMenuItem(int id) {

        Menu menu = mNavigation.getMenu();
        MenuItem item = menu.findItem(id);
        item.setVisible(false);

    }

    /**
     * Wires the two text links; it runs last in onCreate, after every view is bound.
     */
    public void setupTextListeners() {

        mEnlaceBases.setOnClickListener(new MainBasesClickListener(this));
        mEnlacePolitica.setOnClickListener(new MainPoliticaClickListener(this));

    }


    /**
     * Eleven entries at fixed positions; onConnected writes coordinates by index (0, 1, 3, 5, 7,
     * 8), so reordering entries would send them to other screens.
     */
    public Reminder menuItems[];

    /**
     * Rebuilds menuItems from socio and the feature flags, replacing any earlier array. Entries
     * built disabled are switched on by their flag being 1 or by a member being present; with
     * mainScreen above 1 it also binds the array to mMenues.
     */
    public final void setupMenus() {

        menuItems = new Reminder[11];

        if (socio != null) {

            menuItems[0] = new Reminder("Hola " + socio.firstName + "!",
                    "Tus datos principales",
                    R.drawable.ic_person_white_48dp,
                    new Intent(this, MiPerfilActivity.class),
                    "#B4B52E67", true);
            // The member object travels to the profile screen under OBJETO_SOCIO.
            menuItems[0].intent.putExtra("OBJETO_SOCIO", socio);
        } else {

            menuItems[0] = new Reminder("Registrate",
                    "Accedé a Ejemplo Premios",
                    R.drawable.ic_person_white_48dp,
                    new Intent(this, LoginActivity.class),
                    "#B4B52E67",
                    true);
            // Guests go to LoginActivity with FLAG_REGISTRO 1.
            menuItems[0].intent.putExtra("FLAG_REGISTRO", 1);

        }

        menuItems[1] = new Reminder("Sorteo",
                "Participá ahora!",
                R.drawable.ic_star_white_48dp,
                new Intent(this, MisSorteosActivity.class),
                "#B4B52E67", false);

        // Enabled only when the contest flag is exactly 1.
        if (hasContest == 1) {

            menuItems[1].enabled = true;

        }

        // A guest enters the contest; a member sees his draws, as the drawer's nav_sorteos.
        if (socio == null) {
            menuItems[1].intent = new Intent(this, ConcursoActivity.class);
        } else {
            menuItems[1].intent.putExtra("OBJETO_SOCIO", socio);
        }


        menuItems[2] = new Reminder("Vouchers",
                "Obtené ahora importantes beneficios",
                R.drawable.ic_local_activity_white_48dp,
                new Intent(this, CuponesActivity.class),
                "#B4B52E67", false);

        // Enabled by the coupon flag alone, for guests as well as members.
        if (hasCoupons == 1) {

            menuItems[2].enabled = true;

        }


        menuItems[3] = new Reminder("Catálogo",
                "Conocé todos los beneficios que tenemos para vos",
                R.drawable.ic_local_offer_white_48dp,
                new Intent(this, CatalogoInvitadoActivity.class),
                "#B4B52E67", true);

        // Members get the full catalog; guests keep CatalogoInvitadoActivity.
        if (socio != null) {
            menuItems[3].intent = new Intent(this, CatalogoActivity.class);
        }

        menuItems[4] = new Reminder("Mi Tarjeta Digital",
                "Presentala en nuestro local",
                R.drawable.ic_credit_card_white_48dp,
                new Intent(this, TarjetaDigitalActivity.class),
                "#B4B52E67", false);

        // The digital card entry, like the visit entry below, stays disabled for guests.
        if (socio != null) {

            menuItems[4].enabled = true;
            menuItems[4].intent.putExtra("OBJETO_SOCIO", socio);

        }

        menuItems[5] = new Reminder("Registrá tu visita",
                "",
                R.drawable.ic_person_pin_circle_white_48dp,
                new Intent(this, RegistraTuVisitaActivity.class),
                "#B4B52E67", false);

        if (socio != null) {
            menuItems[5].enabled = true;
            menuItems[5].intent.putExtra("OBJETO_SOCIO", socio);
        }

        // Gift Cards has no intent, which is why onConnected skips index 6.
        menuItems[6] = new Reminder("Gift Cards",
                "Conocé tus saldos disponibles",
                R.drawable.ic_redeem_white_48dp,
                null,
                "#B4B52E67", false);

        if (hasGiftCards == 1) {

            menuItems[6].enabled = true;

        }

        menuItems[7] = new Reminder("Locales",
                "Ubicá dónde están nuestros locales",
                R.drawable.ic_store_white_48dp,
                new Intent(this, SucursalesActivity.class),
                "#B4B52E67", true);


        menuItems[8] = new Reminder("Contactanos",
                "Comunicate con nosotros",
                R.drawable.ic_info_outline_white_48dp,
                new Intent(this, ContactanosActivity.class),
                "#B4B52E67", true);

        menuItems[9] = new Reminder("Tratamientos",
                "",
                R.drawable.ic_spa_white_48dp,
                new Intent(this, MisServiciosActivity.class),
                "#B4B52E67", false);

        // Treatments and sessions need both the flag at 1 and a member; e.g. flag 1 with a guest
        // leaves the entry disabled.
        if (hasTreatments == 1 && socio != null) {
            menuItems[9].enabled = true;
        }

        // The extra is added whether or not socio is null.
        menuItems[9].intent.putExtra("OBJETO_SOCIO", socio);

        menuItems[10] = new Reminder("Sesiones",
                "",
                R.drawable.ic_event_note_white_48dp,
                new Intent(this, MisSesionesActivity.class),
                "#B4B52E67", false);

        if (hasSessions == 1 && socio != null) {
            menuItems[10].enabled = true;
        }

        menuItems[10].intent.putExtra("OBJETO_SOCIO", socio);


        // In the animated layouts, profile/register and digital card are disabled here because the
        // button row wired in onCreate opens those screens; the grid scrolls horizontally.
        if (mainScreen > 1) {

            menuItems[0].enabled = false;
            menuItems[4].enabled = false;

            MenuGridAdapter adapter = new MenuGridAdapter(menuItems, this);
            mMenues.setAdapter(adapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mMenues.setLayoutManager(linearLayoutManager);

        }

    }

    /**
     * Only socio is refreshed; menuItems and the drawer menu built in onCreate are left as they
     * are.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloaded so member changes saved by other screens (Mis datos) reach the drawer's screens.
        socio = ClubHelper.parseMember(prefs.getString("OBJETO_SOCIO", null));
    }

    /**
     * Back first closes an open drawer; otherwise it asks for confirmation, and what leaving does
     * depends on the SÍ listener.
     */
    @Override
    public void onBackPressed() {

        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawers();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dark_Dialog);
            builder.setMessage("¿Desea salir de la aplicación?");
            builder.setNegativeButton("NO", new MainDialogListener(this));
            builder.setPositiveButton("SÍ", new MainExitDialogListener(this));
            builder.show();

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar's home button is handled; the drawer opens and the item still goes to
        // the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Used once: onConnected reads a single location and then disconnects.
     */
    public GoogleApiClient apiClient;
    /**
     * 0 until a last known location is read in onConnected, and reset to 0 at each connection.
     */
    public double latitude, longitude;

    /**
     * Reads the last known location once. Without permission or without a cached fix, the
     * coordinates stay 0 and no extras are added. Index 6 is skipped because its intent is null.
     */
    @Override
    public void onConnected(Bundle bundle) {

        latitude = 0;
        longitude = 0;

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            Location lastLocation =
                    LocationServices.FusedLocationApi.getLastLocation(apiClient);

            //Se pasa la última ubicación conocida a los menús que la usan.
            if (lastLocation != null) {
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();
                menuItems[0].intent.putExtra("LAT", latitude);
                menuItems[0].intent.putExtra("LON", longitude);
                menuItems[1].intent.putExtra("LAT", latitude);
                menuItems[1].intent.putExtra("LON", longitude);
                menuItems[3].intent.putExtra("LAT", latitude);
                menuItems[3].intent.putExtra("LON", longitude);
                menuItems[5].intent.putExtra("LAT", latitude);
                menuItems[5].intent.putExtra("LON", longitude);
                menuItems[7].intent.putExtra("LAT", latitude);
                menuItems[7].intent.putExtra("LON", longitude);
                menuItems[8].intent.putExtra("LAT", latitude);
                menuItems[8].intent.putExtra("LON", longitude);
            }
        }

        // Disconnects after a single read, so no later location is delivered to this screen.
        apiClient.disconnect();

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * Empty: a failed connection never reaches onConnected, so latitude and longitude stay 0 and
     * the menu intents get no LAT/LON.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * The public view fields below are filled by ButterKnife.bind in onCreate and cleared by
     * Main2Activity_ViewBinding.unbind; mImagenFija may stay null because its binding is optional.
     */
    public NavigationView mNavigation;

    public DrawerLayout mDrawerLayout;

    public AppBarLayout mAppBarLayout;

    public RelativeLayout mLayoutSlider;

    public RelativeLayout mLayoutPrincipal;

    public RecyclerView mMenues;

    public RelativeLayout mLayoutInfo;

    public Toolbar mToolbar;

    public ImageView mImagenFija;

    public RecyclerView mListaVieja;

    public LinearLayout mBotonRegistrate;

    public LinearLayout mBotonResumen;

    public LinearLayout mBotonMisPuntos;

    public LinearLayout mBotonMisDatos;

    public RelativeLayout mBotonTarjetaDigital;

    public TextView mTituloMisDatos;

    public TextView mPuntos;

    public TextView mEnlaceBases;

    public TextView mEnlacePolitica;

}
