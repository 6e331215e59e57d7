/*
 * Click listener that shows a new MisDatosActivity.GeneroDialogFragment under the tag "dialog"
 * with the activity's support fragment manager; each click creates a fresh fragment.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.MisDatosActivity;

public class MisDatosDialogClickListener
  implements View.OnClickListener
{
  public final MisDatosActivity activity;
  
  public MisDatosDialogClickListener(MisDatosActivity misDatosActivity)
  {
    activity = misDatosActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    new MisDatosActivity.GeneroDialogFragment().show(activity.getSupportFragmentManager(), "dialog");
  }
}
