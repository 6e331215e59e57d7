/*
 * Click listener that starts RecupPasswordActivity with no extras and without waiting for a
 * result; LoginActivity is not finished here.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.LoginActivity;
import com.mivatec.cec.ui.RecupPasswordActivity;

public class LoginRecupClickListener
  implements View.OnClickListener
{
  public final LoginActivity activity;
  
  public LoginRecupClickListener(LoginActivity loginActivity)
  {
    activity = loginActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(activity, RecupPasswordActivity.class);
    activity.startActivity(intent);
  }
}
