/*
 * Submit handler for ConcursoActivity. When ClubHelper.areFieldsFilled accepts mNombre, mApellido,
 * mDni and mEmail, it builds the request JSON and sends it; otherwise it shows the
 * ERROR_CAMPO_VACIO string through the activity's helper.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.ConcursoActivity;

import org.json.JSONException;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class ConcursoSubmitClickListener
  implements View.OnClickListener
{
  public final ConcursoActivity activity;
  
  public ConcursoSubmitClickListener(ConcursoActivity concursoActivity)
  {
    activity = concursoActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    EditText[] fields = new EditText[] { activity.mNombre, activity.mApellido, activity.mDni, activity.mEmail };
    if (ClubHelper.areFieldsFilled(fields)) {
      try
      {
        // If building the JSON throws JSONException, nothing is sent and no message is shown.
        String json = ConcursoActivity.buildRequestJsonOf(activity);
        ConcursoActivity.sendConcursoFrom(activity, json);
      }
      catch (JSONException e) {}
    } else {
      ClubHelper helper = ConcursoActivity.getHelper(activity);
      AppUtils.showStringResource(activity, R.string.ERROR_CAMPO_VACIO, helper);
    }
  }
}
