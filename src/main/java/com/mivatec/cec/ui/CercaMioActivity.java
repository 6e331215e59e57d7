package com.mivatec.cec.ui;

import a.b.h.a.o;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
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

import butterknife.ButterKnife;

import com.mivatec.cec.R;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import d.e.a.a.h.a.g_2;
import d.e.a.a.h.b.f_2;
import d.e.a.a.h.d_2;

import f.A;
import f.C;
import f.H;
import f.e_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CercaMioActivity extends o implements d_2
{
    /**
     * Media type sent with the branch request body.
     */
    public static final A JSON_MEDIA_TYPE = A.b("application/son; charset=utf-8");

    public Toolbar mToolbar;
    public LinearLayout mMenu;

    public GeoPoint[] sucursales;
    public double lat, lon;
    public Member socio;
    public d.e.a.a.h.b_2 googleMap;
    public ClubHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cerca_mio);

        // 0 means the position is unknown; showNearestSucursales treats a 0 latitude or longitude
        // as having no location.
        lat = getIntent().getDoubleExtra("LAT", 0);
        lon = getIntent().getDoubleExtra("LON", 0);

        // A null socio means no user is logged in; the bottom menu is then hidden.
        socio = getIntent().getParcelableExtra("SOCIO");

        helper = new ClubHelper(this);

        ButterKnife.a(this);
        Drawable drawable = d.a.a.a.a_2.a(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        j().a(drawable);
        mToolbar.setSubtitle("Cerca Mío");

        // SETEO LAYOUT MENU ABAJO SEGUN SI USUARIO LOGUEADO O NO
        if(socio == null) mMenu.setVisibility(View.GONE);
        else
        {
            RelativeLayout layoutTarjetaDigital = (RelativeLayout) mMenu.findViewById(R.id.layoutTarjetaDigital);
            RelativeLayout layoutMisPuntos = (RelativeLayout) mMenu.findViewById(R.id.layoutMisPuntos);

            layoutTarjetaDigital.setOnClickListener(new TarjetaDigitalClickListener(this));
            layoutMisPuntos.setOnClickListener(new MisPuntosClickListener(this));
        }

        ((SupportMapFragment) e().a(R.id.map)).a((d_2) this);
    }

    /**
     * Static accessors like this one let the callback classes reach the activity's members.
     */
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

    public final void parseSucursales(String response) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(response);
        JSONArray sucursalesArray = jsonObject.getJSONArray("Sucursales");

        // Each branch's "pk_Rubro" is stored through setAccuracy; names and coordinates come from
        // the other fields.
        sucursales = new GeoPoint[sucursalesArray.length()];

        for(int i = 0; i < sucursalesArray.length(); i++)
        {
            JSONObject sucursalObject = sucursalesArray.getJSONObject(i);

            sucursales[i] = new GeoPoint();
            sucursales[i].setAccuracy(sucursalObject.getInt("pk_Rubro"));
            sucursales[i].address = sucursalObject.getString("NombreSucursal");
            sucursales[i].latitude = sucursalObject.getDouble("Latitud");
            sucursales[i].longitude = sucursalObject.getDouble("Longitud");
        }
    }

    /**
     * Asynchronous POST; CercaMioResponseCallback receives the result. With no network, only the
     * dismiss task runs.
     */
    public final void fetchSucursales(String json)
    {
        String url = d.a.a.a.a_2.a(this, R.string.SERVER_URL, new StringBuilder(), "android-cerca_mio.php");

        if(ClubHelper.isNetworkAvailable(this))
        {
            C client = new C();
            e_2 postCall = d.a.a.a.a_2.a(url, "POST", H.a(JSON_MEDIA_TYPE, json), client);
            CercaMioResponseCallback callback = new CercaMioResponseCallback(this);

            ((f.E) postCall).a(callback);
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
     * Needs googleMap and sucursales to be set. An empty branch array throws at sucursales[0].
     */
    public final void showNearestSucursales()
    {
        LatLngBounds.a_2 boundsBuilder = new LatLngBounds.a_2();
        LatLng myPoint;
        String firstName = this.socio != null ? this.socio.firstName : "";

        // A position of exactly 0 in either latitude or longitude counts as no location, so the
        // user gets a message and no markers are drawn.
        if(this.lat != 0 && this.lon != 0)
        {
            myPoint = new LatLng(this.lat, this.lon);

            // MARCADOR DE LA POSICION DEL USUARIO CON ICONO PROPIO
            d.e.a.a.h.b.d_2 myMarker = new d.e.a.a.h.b.d_2();
            d.e.a.a.h.b.a_2 myIcon;

            try
            {
                d.e.a.a.e.b_2 iconWrapper = a.b.h.a.E.f().zza(R.drawable.ic_person_pin_circle_black_48dp);
                myIcon = new d.e.a.a.h.b.a_2(iconWrapper);
            }
            catch(RemoteException e)
            {
                // The RemoteException is rethrown unchecked, so an icon failure ends this method.
                throw new f_2(e);
            }

            myMarker.d_4 = myIcon;
            myMarker.a(myPoint);
            myMarker.b = firstName;
            googleMap.a(myMarker);
            boundsBuilder.a(myPoint);
        }
        else
        {
            helper.showMessageDialog("No pudimos detectar tu ubicación. Comprobá que el GPS de tu teléfono esté activado y volvé a intentarlo");

            return;
        }

        // The first branch seeds the minimum and the loop compares it again; the strict < keeps
        // the earliest branch when distances tie.
        float minDistance = distanceMeters(myPoint, new LatLng(sucursales[0].latitude, sucursales[0].longitude));
        GeoPoint nearestSucursal = sucursales[0];

        for(GeoPoint sucursal : sucursales)
        {
            LatLng position = new LatLng(sucursal.latitude, sucursal.longitude);

            d.e.a.a.h.b.d_2 marker = new d.e.a.a.h.b.d_2();
            marker.d_4 = a.b.h.a.E.a(0F);
            marker.a(position);
            marker.b = sucursal.address;
            googleMap.a(marker);

            float distance = distanceMeters(myPoint, position);

            if(distance < minDistance)
            {
                minDistance = distance;
                nearestSucursal = sucursal;
            }
        }

        // The bounds hold only the user and the nearest branch, so the other markers may fall
        // outside the view.
        boundsBuilder.a(new LatLng(nearestSucursal.latitude, nearestSucursal.longitude));
        LatLngBounds bounds = boundsBuilder.a();

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The padding is a quarter of the screen width, for example 270 px on a 1080 px wide
        // screen.
        int padding = (int) (width * 0.25);

        // ENCUADRA LA CAMARA ENTRE LA POSICION DEL USUARIO Y LA SUCURSAL MAS CERCANA
        d.e.a.a.h.a_2 cameraUpdate;

        try
        {
            zza cameraDelegate = (g_2) a.b.h.a.E.e();
            Parcel data = cameraDelegate.obtainAndWriteInterfaceToken();
            zzc.zza(data, bounds);
            data.writeInt(width);
            data.writeInt(height);
            data.writeInt(padding);
            // Transaction code 11 with the bounds, width, height and padding written in this
            // order; the order must match what the delegate reads.
            Parcel reply = cameraDelegate.transactAndReadException(11, data);
            d.e.a.a.e.b_2 updateWrapper = d.e.a.a.e.b_2.a_2.a(reply.readStrongBinder());
            reply.recycle();
            cameraUpdate = new d.e.a.a.h.a_2(updateWrapper);
        }
        catch(RemoteException e)
        {
            throw new f_2(e);
        }

        googleMap.b(cameraUpdate);
    }

    /**
     * Straight-line distance in meters between two coordinates.
     */
    public final float distanceMeters(LatLng point1, LatLng point2)
    {
        float[] results = new float[1];

        Location.distanceBetween(point1.a_5, point1.b, point2.a_5, point2.b, results);

        return results[0];
    }

    /**
     * Map-ready callback. The branch request is sent only from here, so googleMap is always set
     * before the response is handled.
     */
    @Override
    public void a(d.e.a.a.h.b_2 googleMap)
    {
        this.googleMap = googleMap;
        // Fixed starting center and zoom 6, used until the user and the nearest branch are framed.
        this.googleMap.b(a.b.h.a.E.a(new LatLng(-31.3075131, -61.5497508)));
        this.googleMap.b(a.b.h.a.E.b(6.0F));

        try
        {
            // The coordinates are sent as strings, including 0 when the position is unknown.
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
        finish();

        return true;
    }
}
