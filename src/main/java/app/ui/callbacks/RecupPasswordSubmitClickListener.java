/*
 * Submit handler for RecupPasswordActivity: it shows a new progress dialog that can be cancelled,
 * reads mDni, builds the request JSON from it and sends it.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.RecupPasswordActivity;

import org.json.JSONException;

public class RecupPasswordSubmitClickListener
  implements View.OnClickListener
{
  public final RecupPasswordActivity activity;
  
  public RecupPasswordSubmitClickListener(RecupPasswordActivity recupPasswordActivity)
  {
    activity = recupPasswordActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // The dialog goes into the activity's progressDialog field, replacing any earlier one on each
    // click.
    activity.progressDialog = new ProgressDialog(activity, R.style.AppTheme_Dark_Dialog);
    activity.progressDialog.setIndeterminate(true);
    activity.progressDialog.setCancelable(true);
    activity.progressDialog.setMessage("Cargando...");
    activity.progressDialog.show();
    // mDni is not checked for emptiness, so an empty string goes into the JSON as it is.
    String dni = activity.mDni.getText().toString();
    try
    {
      String json = activity.buildRecordatorioJson(dni);
      activity.enviarRecordatorio(json);
    }
    catch (JSONException e) {}
  }
}
