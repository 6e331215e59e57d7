package app.ui.callbacks;

import com.mivatec.cec.ui.RecupPasswordActivity;

import java.io.IOException;

/**
 * HTTP callback for the password reminder; successful bodies go to the UI thread.
 */
public class RecupPasswordResponseCallback
  implements okhttp3.Callback
{
  public final RecupPasswordActivity activity;
  
  public RecupPasswordResponseCallback(RecupPasswordActivity paramRecupPasswordActivity)
  {
    activity = paramRecupPasswordActivity;
  }
  
  @Override
  public void onFailure(okhttp3.Call paramCall, IOException paramIOException) {
    activity.runOnUiThread(new RecupPasswordRunnable(activity));
  }
  
  @Override
  public void onResponse(okhttp3.Call paramCall, okhttp3.Response paramHttpResponse) throws IOException
  {
    String str = paramHttpResponse.body().string();
    if (paramHttpResponse.isSuccessful()) {
      activity.runOnUiThread(new RecupPasswordResultTask(this, str));
    }
  }
}
