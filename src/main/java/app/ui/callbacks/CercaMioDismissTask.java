/*
 * Runnable that, when run, opens the network error screen through the object
 * CercaMioActivity.getHelper returns for the stored activity.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CercaMioActivity;

public class CercaMioDismissTask
  implements Runnable
{
  public final CercaMioActivity activity;
  
  public CercaMioDismissTask(CercaMioActivity cercaMioActivity)
  {
    activity = cercaMioActivity;
  }
  
  @Override
  public void run()
  {
    CercaMioActivity.getHelper(activity).openNetworkErrorScreen();
  }
}
