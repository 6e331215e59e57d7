package app.ui.callbacks;

import com.mivatec.cec.ui.RecupPasswordActivity;

import java.io.IOException;

/**
 * HTTP callback for the password reminder; successful bodies go to the UI thread.
 */
public class RecupPasswordResponseCallback
  implements f.f_2
{
  public final RecupPasswordActivity activity;
  
  public RecupPasswordResponseCallback(RecupPasswordActivity paramRecupPasswordActivity)
  {
    activity = paramRecupPasswordActivity;
  }
  
  @Override
  public void a(f.e_2 paramCall, IOException paramIOException) {}
  
  @Override
  public void a(f.e_2 paramCall, f.I paramHttpResponse)
  {
    String str = paramHttpResponse.g.k();
    if (paramHttpResponse.h()) {
      activity.runOnUiThread(new RecupPasswordResultTask(this, str));
    }
  }
}
