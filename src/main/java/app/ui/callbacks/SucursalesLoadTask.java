/*
 * UI-thread step that turns a response body into map markers. It parses the body with
 * parseSucursalesInto, then reads the entries back through getSucursales. One entry gets a single
 * marker and a zoom onto it; any other count gets a marker per entry, each position added to a
 * bounds builder, and the camera is fitted to those bounds. Entries with markerType above 10 get a
 * bitmap from getMarkerIcon; the rest get a descriptor from getMarkerColor.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;

import com.mivatec.cec.ui.SucursalesActivity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import app.club.model.Sucursal;

import org.json.JSONException;

public class SucursalesLoadTask
  implements Runnable
{
  public final SucursalesResponseCallback holder;
  public final String response;
  
  public SucursalesLoadTask(SucursalesResponseCallback callback, String body)
  {
    holder = callback;
    response = body;
  }
  
  @Override
  public void run()
  {
    try
    {
      // Parsing runs first; a JSONException from it skips all marker and camera work, leaving the
      // map as it was.
      SucursalesActivity.parseSucursalesInto(holder.activity, response);
      // The builder is filled only in the many-entry branch; the single-entry branch zooms
      // instead, because bounds around one point have no extent to fit.
      LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
      int length = SucursalesActivity.getSucursales(holder.activity).length;
      int i = 0;
      // Only exactly one entry takes this branch; zero, or two and more, go to the loop.
      if (length == 1)
      {
        double latitude = SucursalesActivity.getSucursales(holder.activity)[0].latitude;
        double longitude = SucursalesActivity.getSucursales(holder.activity)[0].longitude;
        LatLng position = new LatLng(latitude, longitude);
        GoogleMap map;
        MarkerOptions markerOptions;
        Sucursal sucursal;
        // The cut-off is strict: markerType 11 gets a bitmap icon, while 10 and below, including 0
        // and negatives, get the getMarkerColor descriptor.
        if (SucursalesActivity.getSucursales(holder.activity)[0].markerType > 10)
        {
          Bitmap bitmap = SucursalesActivity.getMarkerIcon(holder.activity, SucursalesActivity.getSucursales(holder.activity)[0].markerType);
          map = SucursalesActivity.getMapHandle(holder.activity);
          markerOptions = new MarkerOptions();
          markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
          markerOptions.position(position);
          markerOptions.title(SucursalesActivity.getSucursales(holder.activity)[0].title);
          sucursal = SucursalesActivity.getSucursales(holder.activity)[0];
        }
        else
        {
          BitmapDescriptor markerColor = SucursalesActivity.getMarkerColor(holder.activity, SucursalesActivity.getSucursales(holder.activity)[0].markerType);
          map = SucursalesActivity.getMapHandle(holder.activity);
          markerOptions = new MarkerOptions();
          markerOptions.icon(markerColor);
          markerOptions.position(position);
          markerOptions.title(SucursalesActivity.getSucursales(holder.activity)[0].title);
          sucursal = SucursalesActivity.getSucursales(holder.activity)[0];
        }
        // The snippet is set after the branch so both icon kinds share it; in either branch
        // sucursal is entry 0.
        markerOptions.snippet(sucursal.snippet);
        map.addMarker(markerOptions);
        GoogleMap cameraMap = SucursalesActivity.getMapHandle(holder.activity);
        double cameraLatitude = SucursalesActivity.getSucursales(holder.activity)[0].latitude;
        double cameraLongitude = SucursalesActivity.getSucursales(holder.activity)[0].longitude;
        LatLng cameraPosition = new LatLng(cameraLatitude, cameraLongitude);
        CameraUpdate cameraUpdate;
        // center the camera on the single branch at zoom 15
        cameraUpdate = CameraUpdateFactory.newLatLngZoom(cameraPosition, 15.0F);
        // animateCamera moves the view smoothly rather than jumping to it.
        cameraMap.animateCamera(cameraUpdate);
      }
      else
      {
        // The array is fetched once here and count drives both the loop and the empty check after
        // it.
        Sucursal[] sucursales = SucursalesActivity.getSucursales(holder.activity);
        int count = sucursales.length;
        for (; i < count; i++)
        {
          Sucursal sucursal = sucursales[i];
          double latitude = sucursal.latitude;
          double longitude = sucursal.longitude;
          LatLng position = new LatLng(latitude, longitude);
          int markerType = sucursal.markerType;
          GoogleMap map;
          MarkerOptions markerOptions;
          String title;
          if (markerType > 10)
          {
            Bitmap bitmap = SucursalesActivity.getMarkerIcon(holder.activity, markerType);
            map = SucursalesActivity.getMapHandle(holder.activity);
            markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            markerOptions.position(position);
            title = sucursal.title;
          }
          else
          {
            BitmapDescriptor markerColor = SucursalesActivity.getMarkerColor(holder.activity, markerType);
            map = SucursalesActivity.getMapHandle(holder.activity);
            markerOptions = new MarkerOptions();
            markerOptions.icon(markerColor);
            markerOptions.position(position);
            title = sucursal.title;
          }
          markerOptions.title(title);
          markerOptions.snippet(sucursal.snippet);
          map.addMarker(markerOptions);
          // Each position widens the bounds; for example, points (-34,-58) and (-31,-64) give a
          // south-west corner of (-34,-64) and a north-east corner of (-31,-58).
          boundsBuilder.include(position);
        }
        // With zero branches there are no bounds to fit, so the camera stays where it is.
        if (count == 0) return;
        // build() throws IllegalStateException when no point was included, which the count check
        // above rules out.
        LatLngBounds bounds = boundsBuilder.build();
        GoogleMap map = SucursalesActivity.getMapHandle(holder.activity);
        CameraUpdate cameraUpdate;
        // fit the camera to all branches with a padding of 70
        cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 70);
        // newLatLngBounds with padding needs the map to be laid out already, so the map view must
        // have a size by the time the response arrives.
        map.animateCamera(cameraUpdate);
      }
    }
    catch (JSONException e) {}
  }
}
