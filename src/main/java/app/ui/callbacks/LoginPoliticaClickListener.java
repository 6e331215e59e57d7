/*
 * Click listener that starts LegalesActivity from the login screen with accion set to "politica",
 * differing from LoginLegalesClickListener only in this value; no result is awaited.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.LegalesActivity;
import com.mivatec.cec.ui.LoginActivity;

public class LoginPoliticaClickListener
  implements View.OnClickListener
{
  public final LoginActivity activity;
  
  public LoginPoliticaClickListener(LoginActivity loginActivity)
  {
    activity = loginActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(activity, LegalesActivity.class);
    intent.putExtra("accion", "politica");
    activity.startActivity(intent);
  }
}
