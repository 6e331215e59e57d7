/*
 * Runnable that opens the network error screen through the object LoginActivity.getUtilidades
 * returns for the stored activity.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

public class LoginDismissTask
  implements Runnable
{
  public final LoginActivity activity;
  
  public LoginDismissTask(LoginActivity loginActivity)
  {
    activity = loginActivity;
  }
  
  @Override
  public void run()
  {
    LoginActivity.getUtilidades(activity).openNetworkErrorScreen();
  }
}
