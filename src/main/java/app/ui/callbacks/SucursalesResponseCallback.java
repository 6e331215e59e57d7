/*
 * OkHttp callback for SucursalesActivity's request: on failure it posts SucursalesErrorTask to the
 * UI thread, and on a successful response it reads the body here and posts SucursalesLoadTask with
 * it.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.SucursalesActivity;

import java.io.IOException;

public class SucursalesResponseCallback
  implements okhttp3.Callback
{
  public final SucursalesActivity activity;
  
  public SucursalesResponseCallback(SucursalesActivity sucursalesActivity)
  {
    activity = sucursalesActivity;
  }
  
  @Override
  public void onFailure(okhttp3.Call call, IOException e)
  {
    activity.runOnUiThread(new SucursalesErrorTask(this));
  }
  
  @Override
  public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException
  {
    String body = response.body().string();
    // Responses outside 200–299 post nothing, so the map stays unchanged and no error is shown.
    if (response.isSuccessful()) {
      activity.runOnUiThread(new SucursalesLoadTask(this, body));
    }
  }
}
