/*
 * Map screen for the club's branches. onCreate sets up the toolbar and the list button and asks
 * for the map asynchronously. When the map is ready, onMapReady stores it, installs the
 * info-window adapter and posts the club id to the branches script. The reply is handled in
 * separate callback classes, which read and write this activity's state through the static
 * accessors at the end: parsing fills the sucursales array, and the markers are drawn from it with
 * the icon and hue helpers.
 */
package com.mivatec.cec.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;

import app.club.model.Sucursal;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.SucursalesContactoClickListener;
import app.ui.callbacks.SucursalesDismissTask;
import app.ui.callbacks.SucursalesInfoWindowAdapter;
import app.ui.callbacks.SucursalesResponseCallback;

import com.mivatec.cec.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "Locales": a marker per branch of the club on the map with the camera on them
 * (SucursalesLoadTask); the button opens the branches as a list.
 */
public class SucursalesActivity extends AppCompatActivity implements OnMapReadyCallback {

    public Toolbar mToolbar;
    public Button mLista;

    /**
     * Null until parseSucursales runs, and replaced by a new array on each parse.
     */
    public Sucursal[] sucursales;
    /**
     * Set in onMapReady, so it is null before the map is ready.
     */
    public GoogleMap googleMap;
    public ClubHelper networkHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sucursales);
        networkHelper = new ClubHelper(this);
        mToolbar = (Toolbar) findViewById(R.id.actionBar);
        mLista = (Button) findViewById(R.id.botonListaLocales);

        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Locales");

        // The list button's click handler receives the whole activity, so it can reach the
        // branches parsed later.
        mLista.setOnClickListener(new SucursalesContactoClickListener(this));

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    /**
     * The branches are asked for only once the map is ready, so the markers always have a map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setInfoWindowAdapter(new SucursalesInfoWindowAdapter(this));
        // A JSONException while building the body sends no request, and the map stays without
        // markers.
        try {
            fetchSucursales(networkHelper.buildClubIdJson());
        } catch (JSONException ignored) {}
    }

    /**
     * With a network, the body is posted with OkHttp's enqueue, so the reply reaches
     * SucursalesResponseCallback off the UI thread. Without a network, SucursalesDismissTask is
     * posted to the UI thread. A new client is built for each call.
     */
    public final void fetchSucursales(String json) {
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(),
                "android-obtener_sucursales.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(ClubHelper.jsonMediaType, json), client);
            call.enqueue(new SucursalesResponseCallback(this));
        } else {
            runOnUiThread(new SucursalesDismissTask(this));
        }
    }

    /**
     * Each branch's marker gets its name as title and its address as snippet.
     */
    public final void parseSucursales(String response) throws JSONException {
        // A reply without the "sucursales" key throws here, before the field is touched, so the
        // earlier array is kept.
        JSONArray sucursalesArray = new JSONObject(response).getJSONArray("sucursales");
        // The field is assigned before filling. If an entry lacks a key, the exception leaves the
        // new array with null slots from the failing entry onward.
        sucursales = new Sucursal[sucursalesArray.length()];
        for (int i = 0; i < sucursalesArray.length(); i++) {
            JSONObject sucursalObject = sucursalesArray.getJSONObject(i);
            sucursales[i] = new Sucursal();
            // Only id, position, marker type, title and snippet are set; name and address stay
            // null, so these branches parcel with null text.
            sucursales[i].id = sucursalObject.getInt("pk_Sucursal");
            sucursales[i].latitude = sucursalObject.getDouble("Latitud");
            sucursales[i].longitude = sucursalObject.getDouble("Longitud");
            sucursales[i].markerType = sucursalObject.getInt("TipoMarcador");
            sucursales[i].title = sucursalObject.getString("DescripcionSucursal");
            sucursales[i].snippet = sucursalObject.getString("AppDireccion");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes the screen.
        finish();
        return true;
    }

    // Accesos usados por los callbacks
    public static void parseSucursalesInto(SucursalesActivity activity, String response) throws JSONException {
        // Static pass-through so that the callback classes can fill the branches of the given
        // activity.
        activity.parseSucursales(response);
    }

    public static Sucursal[] getSucursales(SucursalesActivity activity) {
        // Returns null if called before a reply has been parsed.
        return activity.sucursales;
    }

    /**
     * Marker types above 10 are drawn with the store icon.
     */
    public static Bitmap getMarkerIcon(SucursalesActivity activity, int markerType) {
        // The result does not depend on markerType; each call decodes the drawable again into a
        // new Bitmap.
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_store_white_48dp);
    }

    /**
     * Types 0 to 10 get a default marker whose hue steps 30 degrees from red: 1 orange, 2 yellow.
     */
    public static BitmapDescriptor getMarkerColor(SucursalesActivity activity, int markerType) {
        // Worked values: type 5 gives 150, and type 12 gives 360 % 360 = 0, the same hue as type
        // 0. Java's % keeps the sign, so a negative type gives a negative hue.
        return BitmapDescriptorFactory.defaultMarker((markerType * 30) % 360);
    }

    public static GoogleMap getMapHandle(SucursalesActivity activity) {
        // Null until onMapReady has run.
        return activity.googleMap;
    }

    public static ClubHelper getNetworkHelper(SucursalesActivity activity) {
        return activity.networkHelper;
    }
}
