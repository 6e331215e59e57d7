/*
 * OkHttp callback for a CercaMioActivity request: a successful response's body is read on the
 * callback thread and passed to a CercaMioResultTask posted to the UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CercaMioActivity;

import java.io.IOException;

public class CercaMioResponseCallback
  implements okhttp3.Callback
{
  public final CercaMioActivity activity;
  
  public CercaMioResponseCallback(CercaMioActivity cercaMioActivity)
  {
    activity = cercaMioActivity;
  }
  
  @Override
  public void onFailure(okhttp3.Call call, IOException e) {}
  
  @Override
  public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException
  {
    // string() reads the whole body here on the background thread, so the UI-thread task gets a
    // plain String.
    String body = response.body().string();
    if (response.isSuccessful()) {
      activity.runOnUiThread(new CercaMioResultTask(this, body));
    }
  }
}
