package app.ui.callbacks;

import com.mivatec.cec.ui.CercaMioActivity;

import java.io.IOException;

/**
 * HTTP callback for the nearby-branches request; hands successful bodies to the UI thread.
 */
public class CercaMioResponseCallback
  implements okhttp3.Callback
{
  public final CercaMioActivity activity;
  
  public CercaMioResponseCallback(CercaMioActivity paramCercaMioActivity)
  {
    activity = paramCercaMioActivity;
  }
  
  @Override
  public void onFailure(okhttp3.Call paramCall, IOException paramIOException) {}
  
  @Override
  public void onResponse(okhttp3.Call paramCall, okhttp3.Response paramHttpResponse) throws IOException
  {
    // The body is read before the success check, so it is consumed even when the status is not
    // successful.
    String str = paramHttpResponse.body().string();
    if (paramHttpResponse.isSuccessful()) {
      activity.runOnUiThread(new CercaMioResultTask(this, str));
    }
  }
}
