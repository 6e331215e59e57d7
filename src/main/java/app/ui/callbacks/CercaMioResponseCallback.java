package app.ui.callbacks;

import com.mivatec.cec.ui.CercaMioActivity;

import java.io.IOException;

/**
 * HTTP callback for the nearby-branches request; hands successful bodies to the UI thread.
 */
public class CercaMioResponseCallback
  implements f.f_2
{
  public final CercaMioActivity activity;
  
  public CercaMioResponseCallback(CercaMioActivity paramCercaMioActivity)
  {
    activity = paramCercaMioActivity;
  }
  
  @Override
  public void a(f.e_2 paramCall, IOException paramIOException) {}
  
  @Override
  public void a(f.e_2 paramCall, f.I paramHttpResponse)
  {
    // The body is read before the success check, so it is consumed even when the status is not
    // successful.
    String str = paramHttpResponse.g.k();
    if (paramHttpResponse.h()) {
      activity.runOnUiThread(new CercaMioResultTask(this, str));
    }
  }
}
