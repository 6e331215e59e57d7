/*
 * Login submit handler. It calls animarExito first; then, if mDni and mPassword are both filled,
 * it starts the loading animation, stores both values on the activity, builds the login JSON and
 * starts validation. Otherwise it reports ERROR_CAMPO_VACIO through notificarError.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.LoginActivity;

import org.json.JSONException;

import app.club.util.ClubHelper;

public class LoginSubmitClickListener
  implements View.OnClickListener
{
  public final LoginActivity activity;
  
  public LoginSubmitClickListener(LoginActivity loginActivity)
  {
    activity = loginActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    LoginActivity.animarExito(activity);
    EditText[] fields = new EditText[] { activity.mDni, activity.mPassword };
    if (ClubHelper.areFieldsFilled(fields))
    {
      LoginActivity.animarCarga(activity);
      // The values are stored before crearJsonLogin, which gets them back through getNumeroDoc and
      // getClave, so the JSON matches what the activity holds.
      LoginActivity.setNumeroDoc(activity, activity.mDni.getText().toString());
      LoginActivity.setClave(activity, activity.mPassword.getText().toString());
      try
      {
        String json = LoginActivity.crearJsonLogin(activity, LoginActivity.getNumeroDoc(activity), LoginActivity.getClave(activity));
        LoginActivity.iniciarValidacion(activity, json);
      }
      catch (JSONException e) {}
    }
    else
    {
      LoginActivity.notificarError(activity, activity.getResources().getString(R.string.ERROR_CAMPO_VACIO));
    }
  }
}
