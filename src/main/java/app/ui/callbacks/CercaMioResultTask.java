package app.ui.callbacks;

import com.mivatec.cec.ui.CercaMioActivity;

import org.json.JSONException;

/**
 * Runs on the UI thread with a response body; parses the branches into the activity, then shows
 * the nearest ones.
 */
public class CercaMioResultTask
  implements Runnable
{
  public final CercaMioResponseCallback holder;
  public final String response;
  
  public CercaMioResultTask(CercaMioResponseCallback paramCercaMioResponseCallback, String paramString)
  {
    holder = paramCercaMioResponseCallback;
    response = paramString;
  }
  
  @Override
  public void run()
  {
    try
    {
      // Parsing must come first because the display step reads what it stores.
      CercaMioActivity.parseSucursalesFrom(holder.activity, response);
      CercaMioActivity.showNearestSucursalesOf(holder.activity);
    }
    catch (JSONException localJSONException) {}
  }
}
