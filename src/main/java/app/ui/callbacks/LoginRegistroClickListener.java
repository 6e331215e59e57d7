/*
 * Click listener that opens Registro2Activity, passing the login screen's latitude and longitude
 * as the LAT and LON extras.
 */
package app.ui.callbacks;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.LoginActivity;
import com.mivatec.cec.ui.Registro2Activity;

public class LoginRegistroClickListener
  implements View.OnClickListener
{
  public final LoginActivity activity;
  
  public LoginRegistroClickListener(LoginActivity loginActivity)
  {
    activity = loginActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(activity, Registro2Activity.class);
    intent.putExtra("LAT", LoginActivity.getLatitud(activity));
    intent.putExtra("LON", LoginActivity.getLongitud(activity));
    // makeSceneTransitionAnimation with only the activity gives a window transition with no shared
    // elements; its bundle is handed to startActivity.
    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity);
    activity.startActivity(intent, options.toBundle());
  }
}
