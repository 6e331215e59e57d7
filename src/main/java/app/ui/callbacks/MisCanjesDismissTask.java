/*
 * Runnable that opens the network error screen through the object MisCanjesActivity.getConexion
 * returns for the stored activity.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisCanjesActivity;

public class MisCanjesDismissTask
  implements Runnable
{
  public final MisCanjesActivity activity;
  
  public MisCanjesDismissTask(MisCanjesActivity misCanjesActivity)
  {
    activity = misCanjesActivity;
  }
  
  @Override
  public void run()
  {
    MisCanjesActivity.getConexion(activity).openNetworkErrorScreen();
  }
}
