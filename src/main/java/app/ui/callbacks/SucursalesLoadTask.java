package app.ui.callbacks;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.mivatec.cec.ui.SucursalesActivity;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.club.model.Sucursal;

import org.json.JSONException;

/**
 * Runs on the UI thread; parses branches and adds a map marker for each, then moves the camera.
 */
public class SucursalesLoadTask
  implements Runnable
{
  public final SucursalesResponseCallback holder;
  public final String response;
  
  public SucursalesLoadTask(SucursalesResponseCallback paramSucursalesResponseCallback, String paramString)
  {
    holder = paramSucursalesResponseCallback;
    response = paramString;
  }
  
  @Override
  public void run()
  {
    try
    {
      SucursalesActivity.parseSucursalesInto(holder.activity, response);
      LatLngBounds.a_2 boundsBuilder = new LatLngBounds.a_2();
      int length = SucursalesActivity.getSucursales(holder.activity).length;
      int i = 0;
      // With exactly one branch the camera is centred on it, since bounds around a single point
      // give no useful zoom.
      if (length == 1)
      {
        double latitude = SucursalesActivity.getSucursales(holder.activity)[0].latitude;
        double longitude = SucursalesActivity.getSucursales(holder.activity)[0].longitude;
        LatLng position = new LatLng(latitude, longitude);
        d.e.a.a.h.b_2 map;
        d.e.a.a.h.b.d_2 markerOptions;
        Sucursal sucursal;
        // Marker types above 10 use a custom bitmap icon; types of 10 or less use a preset marker
        // colour.
        if (SucursalesActivity.getSucursales(holder.activity)[0].markerType > 10)
        {
          Bitmap bitmap = SucursalesActivity.getMarkerIcon(holder.activity, SucursalesActivity.getSucursales(holder.activity)[0].markerType);
          map = SucursalesActivity.getMapHandle(holder.activity);
          markerOptions = new d.e.a.a.h.b.d_2();
          markerOptions.d_4 = a.b.h.a.E.a(bitmap);
          markerOptions.a(position);
          markerOptions.b = SucursalesActivity.getSucursales(holder.activity)[0].title;
          sucursal = SucursalesActivity.getSucursales(holder.activity)[0];
        }
        else
        {
          d.e.a.a.h.b.a_2 markerColor = SucursalesActivity.getMarkerColor(holder.activity, SucursalesActivity.getSucursales(holder.activity)[0].markerType);
          map = SucursalesActivity.getMapHandle(holder.activity);
          markerOptions = new d.e.a.a.h.b.d_2();
          markerOptions.d_4 = markerColor;
          markerOptions.a(position);
          markerOptions.b = SucursalesActivity.getSucursales(holder.activity)[0].title;
          sucursal = SucursalesActivity.getSucursales(holder.activity)[0];
        }
        markerOptions.c = sucursal.snippet;
        map.a(markerOptions);
        d.e.a.a.h.b_2 cameraMap = SucursalesActivity.getMapHandle(holder.activity);
        double cameraLatitude = SucursalesActivity.getSucursales(holder.activity)[0].latitude;
        double cameraLongitude = SucursalesActivity.getSucursales(holder.activity)[0].longitude;
        LatLng cameraPosition = new LatLng(cameraLatitude, cameraLongitude);
        d.e.a.a.h.a_2 cameraUpdate;
        // center the camera on the single branch at zoom 15
        try
        {
          zza delegate = (d.e.a.a.h.a.g_2) a.b.h.a.E.e();
          Parcel data = delegate.obtainAndWriteInterfaceToken();
          zzc.zza(data, cameraPosition);
          data.writeFloat(15.0F);
          Parcel reply = delegate.transactAndReadException(9, data);
          d.e.a.a.e.b_2 wrapper = d.e.a.a.e.b_2.a_2.a(reply.readStrongBinder());
          reply.recycle();
          cameraUpdate = new d.e.a.a.h.a_2(wrapper);
        }
        catch (RemoteException remoteException)
        {
          throw new d.e.a.a.h.b.f_2(remoteException);
        }
        cameraMap.a(cameraUpdate);
      }
      else
      {
        Sucursal[] sucursales = SucursalesActivity.getSucursales(holder.activity);
        int count = sucursales.length;
        for (; i < count; i++)
        {
          Sucursal sucursal = sucursales[i];
          double latitude = sucursal.latitude;
          double longitude = sucursal.longitude;
          LatLng position = new LatLng(latitude, longitude);
          int markerType = sucursal.markerType;
          d.e.a.a.h.b_2 map;
          d.e.a.a.h.b.d_2 markerOptions;
          String title;
          if (markerType > 10)
          {
            Bitmap bitmap = SucursalesActivity.getMarkerIcon(holder.activity, markerType);
            map = SucursalesActivity.getMapHandle(holder.activity);
            markerOptions = new d.e.a.a.h.b.d_2();
            markerOptions.d_4 = a.b.h.a.E.a(bitmap);
            markerOptions.a(position);
            title = sucursal.title;
          }
          else
          {
            d.e.a.a.h.b.a_2 markerColor = SucursalesActivity.getMarkerColor(holder.activity, markerType);
            map = SucursalesActivity.getMapHandle(holder.activity);
            markerOptions = new d.e.a.a.h.b.d_2();
            markerOptions.d_4 = markerColor;
            markerOptions.a(position);
            title = sucursal.title;
          }
          markerOptions.b = title;
          markerOptions.c = sucursal.snippet;
          map.a(markerOptions);
          boundsBuilder.a(position);
        }
        // With zero branches the builder has no points, so building the bounds can fail.
        LatLngBounds bounds = boundsBuilder.a();
        d.e.a.a.h.b_2 map = SucursalesActivity.getMapHandle(holder.activity);
        d.e.a.a.h.a_2 cameraUpdate;
        // fit the camera to all branches with a padding of 70
        try
        {
          zza delegate = (d.e.a.a.h.a.g_2) a.b.h.a.E.e();
          Parcel data = delegate.obtainAndWriteInterfaceToken();
          zzc.zza(data, bounds);
          data.writeInt(70);
          Parcel reply = delegate.transactAndReadException(10, data);
          d.e.a.a.e.b_2 wrapper = d.e.a.a.e.b_2.a_2.a(reply.readStrongBinder());
          reply.recycle();
          cameraUpdate = new d.e.a.a.h.a_2(wrapper);
        }
        catch (RemoteException remoteException)
        {
          throw new d.e.a.a.h.b.f_2(remoteException);
        }
        map.a(cameraUpdate);
      }
    }
    catch (JSONException localJSONException) {}
  }
}
