/*
 * Map info-window adapter whose getInfoWindow returns null, which makes the Maps API keep its
 * default info window frame for every marker.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.SucursalesActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class SucursalesInfoWindowAdapter
  implements GoogleMap.InfoWindowAdapter
{
  public final SucursalesActivity activity;
  
  public SucursalesInfoWindowAdapter(SucursalesActivity sucursalesActivity)
  {
    activity = sucursalesActivity;
  }
  
  @Override
  public View getInfoWindow(Marker marker)
  {
    return null;
  }
}
