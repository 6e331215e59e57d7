package app.ui.callbacks;

import com.mivatec.cec.ui.PremioActivity;

import java.io.IOException;

/**
 * Callback for the rating submission; the result has no effect on the screen.
 */
public class PremioResponseCallback
  implements okhttp3.Callback
{
  public PremioResponseCallback(PremioActivity.RatingDialogFragment paramRatingDialogFragment) {}
  
  @Override
  public void onFailure(okhttp3.Call paramCall, IOException paramIOException) {}
  
  @Override
  public void onResponse(okhttp3.Call paramCall, okhttp3.Response paramHttpResponse) throws IOException
  {
    // The body is read and the status checked, but neither result is used.
    paramHttpResponse.body().string();
    paramHttpResponse.isSuccessful();
  }
}
