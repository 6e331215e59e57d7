package app.ui.callbacks;

import com.mivatec.cec.ui.SucursalesActivity;

import java.io.IOException;

/**
 * HTTP callback for the branches request; sends a network error or the body to the UI thread.
 */
public class SucursalesResponseCallback
  implements okhttp3.Callback
{
  public final SucursalesActivity activity;
  
  public SucursalesResponseCallback(SucursalesActivity paramSucursalesActivity)
  {
    activity = paramSucursalesActivity;
  }
  
  @Override
  public void onFailure(okhttp3.Call paramCall, IOException paramIOException)
  {
    // Only network failures show an error; a non-success HTTP status shows nothing.
    activity.runOnUiThread(new SucursalesErrorTask(this));
  }
  
  @Override
  public void onResponse(okhttp3.Call paramCall, okhttp3.Response paramHttpResponse) throws IOException
  {
    String str = paramHttpResponse.body().string();
    if (paramHttpResponse.isSuccessful()) {
      activity.runOnUiThread(new SucursalesLoadTask(this, str));
    }
  }
}
