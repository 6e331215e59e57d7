/*
 * OkHttp callback for RecupPasswordActivity's request: a failure posts RecupPasswordRunnable to
 * the UI thread, and a successful response passes its body string to a RecupPasswordResultTask on
 * the UI thread.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.RecupPasswordActivity;

import java.io.IOException;

public class RecupPasswordResponseCallback
  implements okhttp3.Callback
{
  public final RecupPasswordActivity activity;
  
  public RecupPasswordResponseCallback(RecupPasswordActivity recupPasswordActivity)
  {
    activity = recupPasswordActivity;
  }
  
  @Override
  public void onFailure(okhttp3.Call call, IOException e) {
    activity.runOnUiThread(new RecupPasswordRunnable(activity));
  }
  
  @Override
  public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException
  {
    String body = response.body().string();
    // A response outside 200–299 is read but dropped, with no task posted.
    if (response.isSuccessful()) {
      activity.runOnUiThread(new RecupPasswordResultTask(this, body));
    }
  }
}
