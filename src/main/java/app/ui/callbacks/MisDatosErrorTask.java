/*
 * UI-thread error step for MisDatosCallback: it dismisses the activity's progress dialog, then
 * shows the ERROR_DE_RED string through the object getConexion returns.
 */
package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MisDatosActivity;

import app.helpers.AppUtils;

public class MisDatosErrorTask
  implements Runnable
{
  public final MisDatosCallback holder;
  
  public MisDatosErrorTask(MisDatosCallback misDatosCallback)
  {
    holder = misDatosCallback;
  }
  
  @Override
  public void run()
  {
    // getProgressDialog must not return null here, so a dialog has to be set before this task
    // runs.
    MisDatosActivity.getProgressDialog(holder.activity).dismiss();
    AppUtils.showStringResource(holder.activity, R.string.ERROR_DE_RED, MisDatosActivity.getConexion(holder.activity));
  }
}
