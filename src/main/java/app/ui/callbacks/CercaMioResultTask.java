/*
 * UI-thread task that parses a response body into the activity with parseSucursalesFrom, then
 * shows the nearest entries with showNearestSucursalesOf.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CercaMioActivity;

import org.json.JSONException;

public class CercaMioResultTask
  implements Runnable
{
  public final CercaMioResponseCallback owner;
  public final String response;
  
  public CercaMioResultTask(CercaMioResponseCallback callback, String body)
  {
    owner = callback;
    response = body;
  }
  
  @Override
  public void run()
  {
    try
    {
      // Parsing comes first; if it throws JSONException, the show step is skipped.
      CercaMioActivity.parseSucursalesFrom(owner.activity, response);
      CercaMioActivity.showNearestSucursalesOf(owner.activity);
    }
    catch (JSONException e) {}
  }
}
