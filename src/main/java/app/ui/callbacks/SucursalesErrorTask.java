/*
 * UI-thread task posted by SucursalesResponseCallback on failure; it shows the ERROR_DE_RED string
 * with AppUtils.showStringResource through the activity's network helper.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.SucursalesActivity;

import app.helpers.AppUtils;

public class SucursalesErrorTask
  implements Runnable
{
  public final SucursalesResponseCallback holder;
  
  public SucursalesErrorTask(SucursalesResponseCallback callback)
  {
    holder = callback;
  }
  
  @Override
  public void run()
  {
    AppUtils.showStringResource(holder.activity, R.string.ERROR_DE_RED, SucursalesActivity.getNetworkHelper(holder.activity));
  }
}
