package app.ui.callbacks;

import com.mivatec.cec.ui.SucursalesActivity;

import java.io.IOException;

/**
 * HTTP callback for the branches request; sends a network error or the body to the UI thread.
 */
public class SucursalesResponseCallback
  implements f.f_2
{
  public final SucursalesActivity activity;
  
  public SucursalesResponseCallback(SucursalesActivity paramSucursalesActivity)
  {
    activity = paramSucursalesActivity;
  }
  
  @Override
  public void a(f.e_2 paramCall, IOException paramIOException)
  {
    // Only network failures show an error; a non-success HTTP status shows nothing.
    activity.runOnUiThread(new SucursalesErrorTask(this));
  }
  
  @Override
  public void a(f.e_2 paramCall, f.I paramHttpResponse)
  {
    String str = paramHttpResponse.g.k();
    if (paramHttpResponse.h()) {
      activity.runOnUiThread(new SucursalesLoadTask(this, str));
    }
  }
}
