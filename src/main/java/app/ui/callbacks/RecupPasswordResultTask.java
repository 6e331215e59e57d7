/*
 * UI-thread task that hands the stored response body to the activity's procesarRespuesta; a
 * JSONException thrown there is caught and ends the task.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RecupPasswordActivity;

import org.json.JSONException;

public class RecupPasswordResultTask
  implements Runnable
{
  public final RecupPasswordResponseCallback holder;
  public final String response;
  
  public RecupPasswordResultTask(RecupPasswordResponseCallback callback, String body)
  {
    holder = callback;
    response = body;
  }
  
  @Override
  public void run()
  {
    try
    {
      holder.activity.procesarRespuesta(response);
    }
    catch (JSONException e) {}
  }
}
