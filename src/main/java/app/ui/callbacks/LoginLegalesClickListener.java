/*
 * Click listener that starts LegalesActivity with the extra accion set to "bases";
 * LoginPoliticaClickListener differs only in that value, so the extra is the one thing telling the
 * two apart.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.LegalesActivity;
import com.mivatec.cec.ui.LoginActivity;

public class LoginLegalesClickListener
  implements View.OnClickListener
{
  public final LoginActivity activity;
  
  public LoginLegalesClickListener(LoginActivity loginActivity)
  {
    activity = loginActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(activity, LegalesActivity.class);
    intent.putExtra("accion", "bases");
    activity.startActivity(intent);
  }
}
