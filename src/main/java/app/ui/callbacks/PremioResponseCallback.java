package app.ui.callbacks;

import com.mivatec.cec.ui.PremioActivity;

import java.io.IOException;

/**
 * Callback for the rating submission; the result has no effect on the screen.
 */
public class PremioResponseCallback
  implements f.f_2
{
  public PremioResponseCallback(PremioActivity.RatingDialogFragment paramRatingDialogFragment) {}
  
  @Override
  public void a(f.e_2 paramCall, IOException paramIOException) {}
  
  @Override
  public void a(f.e_2 paramCall, f.I paramHttpResponse)
  {
    // The body is read and the status checked, but neither result is used.
    paramHttpResponse.g.k();
    paramHttpResponse.h();
  }
}
