/*
 * Runnable that, when run, opens the network error screen through the object
 * SucursalesActivity.getNetworkHelper returns for the stored activity.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.SucursalesActivity;

public class SucursalesDismissTask
  implements Runnable
{
  public final SucursalesActivity activity;
  
  public SucursalesDismissTask(SucursalesActivity sucursalesActivity)
  {
    activity = sucursalesActivity;
  }
  
  @Override
  public void run()
  {
    SucursalesActivity.getNetworkHelper(activity).openNetworkErrorScreen();
  }
}
