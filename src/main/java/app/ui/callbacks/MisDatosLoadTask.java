/*
 * Runnable that builds a fetch body from the memberId of the static MisDatosActivity.socio and
 * passes it to accessFetchSocioDatos; a JSONException while building skips the fetch.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MisDatosActivity;

import org.json.JSONException;

public class MisDatosLoadTask
  implements Runnable
{
  public final MisDatosCallback holder;
  
  public MisDatosLoadTask(MisDatosCallback misDatosCallback)
  {
    holder = misDatosCallback;
  }
  
  @Override
  public void run()
  {
    try
    {
      // socio is static and shared, so it must be set before this runs.
      String json = MisDatosActivity.accessBuildFetchBody(holder.activity, MisDatosActivity.socio.memberId);
      MisDatosActivity.accessFetchSocioDatos(holder.activity, json);
    }
    catch (JSONException e) {}
  }
}
