package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.SucursalesActivity;

/**
 * Info window adapter for the branches map markers.
 */
public class SucursalesInfoWindowAdapter
  implements d.e.a.a.h.b_2.a_2
{
  public final SucursalesActivity activity;
  
  public SucursalesInfoWindowAdapter(SucursalesActivity paramSucursalesActivity)
  {
    activity = paramSucursalesActivity;
  }
  
  /**
   * Returning null makes the map fall back to its default info window.
   */
  public View a(d.e.a.a.h.b.c_2 paramMarker)
  {
    return null;
  }
}
