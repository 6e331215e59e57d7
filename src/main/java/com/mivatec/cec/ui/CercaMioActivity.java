/*
 * Shows a map with the user's position and the club's branches, framing the camera on the user and
 * the nearest branch. onCreate reads the location and optional member from the intent, binds views
 * and requests the map asynchronously. onMapReady stores the map, sets an initial view and posts
 * the coordinates to the server, with the response going to a CercaMioResponseCallback that holds
 * this activity. parseSucursales fills sucursales and showNearestSucursales draws the markers and
 * moves the camera; static accessors let code holding the activity reach these members. The bottom
 * menu is shown only when a member was passed.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.callbacks.CercaMioDismissTask;
import app.ui.callbacks.CercaMioResponseCallback;
import app.ui.callbacks.MisPuntosClickListener;
import app.ui.callbacks.TarjetaDigitalClickListener;
import app.club.model.GeoPoint;
import app.club.model.Member;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import butterknife.ButterKnife;

import com.mivatec.cec.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CercaMioActivity extends AppCompatActivity implements OnMapReadyCallback
{
    /**
     * Content type for the JSON body posted in fetchSucursales.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public Toolbar mToolbar;
    public LinearLayout mMenu;

    /**
     * Null until parseSucursales runs; showNearestSucursales reads its length, so it needs a
     * completed parse first.
     */
    public GeoPoint[] sucursales;
    public double lat, lon;
    /**
     * Optional SOCIO extra; null means a guest, which hides the bottom menu and leaves the user's
     * marker with an empty title.
     */
    public Member socio;
    /**
     * Set in onMapReady; every marker and camera call goes through it, so drawing has to wait
     * until the map is ready.
     */
    public GoogleMap googleMap;
    public ClubHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cerca_mio);

        // Zero is both the default and the value showNearestSucursales treats as an unknown
        // position.
        lat = getIntent().getDoubleExtra("LAT", 0);
        lon = getIntent().getDoubleExtra("LON", 0);

        socio = getIntent().getParcelableExtra("SOCIO");

        helper = new ClubHelper(this);

        ButterKnife.bind(this);
        Drawable drawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        mToolbar.setSubtitle("Cerca Mío");

        // SETEO LAYOUT MENU ABAJO SEGUN SI USUARIO LOGUEADO O NO
        if(socio == null) mMenu.setVisibility(View.GONE);
        else
        {
            // These two rows live inside mMenu and get their listeners only when a member is
            // present.
            RelativeLayout layoutTarjetaDigital = mMenu.findViewById(R.id.layoutTarjetaDigital);
            RelativeLayout layoutMisPuntos = mMenu.findViewById(R.id.layoutMisPuntos);

            layoutTarjetaDigital.setOnClickListener(new TarjetaDigitalClickListener(this));
            layoutMisPuntos.setOnClickListener(new MisPuntosClickListener(this));
        }

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    public static Member getSocio(CercaMioActivity activity)
    {
        return activity.socio;
    }

    public static ClubHelper getHelper(CercaMioActivity activity)
    {
        return activity.helper;
    }

    public static void parseSucursalesFrom(CercaMioActivity activity, String response) throws JSONException
    {
        activity.parseSucursales(response);
    }

    /**
     * Replaces sucursales with one GeoPoint per entry of the Sucursales array, storing the integer
     * pk_Rubro through setAccuracy along with name and coordinates; a missing key throws
     * JSONException and leaves the later entries null.
     */
    public final void parseSucursales(String response) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(response);
        JSONArray sucursalesArray = jsonObject.getJSONArray("Sucursales");

        sucursales = new GeoPoint[sucursalesArray.length()];

        for(int i = 0; i < sucursalesArray.length(); i++)
        {
            JSONObject sucursalObject = sucursalesArray.getJSONObject(i);

            sucursales[i] = new GeoPoint();
            sucursales[i].setAccuracy(sucursalObject.getInt("pk_Rubro"));
            sucursales[i].name = sucursalObject.getString("NombreSucursal");
            sucursales[i].latitude = sucursalObject.getDouble("Latitud");
            sucursales[i].longitude = sucursalObject.getDouble("Longitud");
        }
    }

    /**
     * Posts the JSON body to the cerca_mio endpoint; without connectivity it sends nothing and
     * posts a CercaMioDismissTask to the UI thread.
     */
    public final void fetchSucursales(String json)
    {
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-cerca_mio.php");

        if(ClubHelper.isNetworkAvailable(this))
        {
            OkHttpClient client = new OkHttpClient();
            Call postCall = AppUtils.newCall(url, "POST", RequestBody.create(JSON_MEDIA_TYPE, json), client);
            CercaMioResponseCallback callback = new CercaMioResponseCallback(this);

            // The callback runs later on an OkHttp background thread.
            postCall.enqueue(callback);
        }
        else
        {
            this.runOnUiThread(new CercaMioDismissTask(this));
        }
    }

    // DETERMINA LA SUCURSAL MAS CERCANA DEL POINT PASADO
    // SOLO DETECTA LA MAS CERCANA
    public static void showNearestSucursalesOf(CercaMioActivity activity)
    {
        activity.showNearestSucursales();
    }

    /**
     * Needs googleMap and sucursales to be set. With no branches only the user's marker is drawn.
     */
    public final void showNearestSucursales()
    {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        LatLng myPoint;
        // Guests have no socio, so the user's marker falls back to an empty title.
        String firstName = this.socio != null ? this.socio.firstName : "";

        // A coordinate of exactly 0 counts as no fix: the method shows a message and returns
        // before adding any marker or moving the camera, so a real position on the equator or the
        // prime meridian is handled the same way.
        if(this.lat != 0 && this.lon != 0)
        {
            myPoint = new LatLng(this.lat, this.lon);

            // MARCADOR DE LA POSICION DEL USUARIO CON ICONO PROPIO
            MarkerOptions myMarker = new MarkerOptions();
            BitmapDescriptor myIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_person_pin_circle_black_48dp);

            myMarker.icon(myIcon);
            myMarker.position(myPoint);
            myMarker.title(firstName);
            googleMap.addMarker(myMarker);
            boundsBuilder.include(myPoint);
        }
        else
        {
            helper.showMessageDialog("No pudimos detectar tu ubicación. Comprobá que el GPS de tu teléfono esté activado y volvé a intentarlo");

            return;
        }

        // In that case the camera keeps the view set in onMapReady.
        if(sucursales.length == 0) return;

        // Seeding with the first branch and comparing strictly below means a tie keeps the earlier
        // branch; distances of 900 m, 400 m and 400 m leave the second branch as nearest.
        float minDistance = distanceMeters(myPoint, new LatLng(sucursales[0].latitude, sucursales[0].longitude));
        GeoPoint nearestSucursal = sucursales[0];

        for(GeoPoint sucursal : sucursales)
        {
            LatLng position = new LatLng(sucursal.latitude, sucursal.longitude);

            MarkerOptions marker = new MarkerOptions();
            marker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            marker.position(position);
            marker.title(sucursal.name);
            // Every branch gets a red marker, not only the nearest one.
            googleMap.addMarker(marker);

            float distance = distanceMeters(myPoint, position);

            if(distance < minDistance)
            {
                minDistance = distance;
                nearestSucursal = sucursal;
            }
        }

        // The bounds hold just two points, the user and the nearest branch, so farther branches
        // can fall outside the view.
        boundsBuilder.include(new LatLng(nearestSucursal.latitude, nearestSucursal.longitude));
        LatLngBounds bounds = boundsBuilder.build();

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The padding is a quarter of the screen width; on a screen 1080 pixels wide that gives
        // 270 pixels.
        int padding = (int) (width * 0.25);

        // ENCUADRA LA CAMARA ENTRE LA POSICION DEL USUARIO Y LA SUCURSAL MAS CERCANA
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);

        // moveCamera jumps without animation; passing explicit width and height lets
        // newLatLngBounds be applied without waiting for the map view's layout.
        googleMap.moveCamera(cameraUpdate);
    }

    /**
     * Returns the distance in meters that Location.distanceBetween writes into the first slot of
     * the results array.
     */
    public final float distanceMeters(LatLng point1, LatLng point2)
    {
        float[] results = new float[1];

        Location.distanceBetween(point1.latitude, point1.longitude, point2.latitude, point2.longitude, results);

        return results[0];
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.googleMap = googleMap;
        // Initial view before any response arrives: a fixed centre first, then zoom level 6.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(-31.3075131, -61.5497508)));
        this.googleMap.moveCamera(CameraUpdateFactory.zoomTo(6.0F));

        try
        {
            // Coordinates are sent as decimal strings, so missing extras go out as 0.0.
            String strLat = lat + "";
            String strLon = this.lon + "";

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("IdClub", this.getResources().getString(R.string.ID_CLUB));
            jsonObject.put("Latitud", strLat);
            jsonObject.put("Longitud", strLon);

            // LLAMADA PARA OBTENER LAS SUCURSALES
            this.fetchSucursales(jsonObject.toString());
        }
        catch(JSONException e)
        {

        }
    }

    // SETEA LA ACCION RETURN DEL MENU
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any menu item, including the home arrow, closes the screen.
        finish();

        return true;
    }
}
