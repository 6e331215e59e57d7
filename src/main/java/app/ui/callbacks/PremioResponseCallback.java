/*
 * OkHttp callback for the rating request that keeps nothing from its constructor argument and does
 * nothing on failure; on a response it only drains the body.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.PremioActivity;

import java.io.IOException;

public class PremioResponseCallback
  implements okhttp3.Callback
{
  public PremioResponseCallback(PremioActivity.RatingDialogFragment ratingDialogFragment) {}
  
  @Override
  public void onFailure(okhttp3.Call call, IOException e) {}
  
  @Override
  public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException
  {
    // The body is read, but not used.
    response.body().string();
  }
}
