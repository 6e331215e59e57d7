/*
 * Click listener that starts ContactoActivity from SucursalesActivity with a plain intent, no
 * extras and no result expected.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;
import com.mivatec.cec.ui.SucursalesActivity;

public class SucursalesContactoClickListener
  implements View.OnClickListener
{
  public final SucursalesActivity activity;
  
  public SucursalesContactoClickListener(SucursalesActivity sucursalesActivity)
  {
    activity = sucursalesActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(activity, ContactoActivity.class);
    activity.startActivity(intent);
  }
}
