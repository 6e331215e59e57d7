/*
 * Dialog button listener whose onClick has an empty body, so a press runs no code of its own; the
 * fragment given to the constructor is not kept.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.PremioActivity;

public class PremioNoOpClickListener
  implements DialogInterface.OnClickListener
{
  public PremioNoOpClickListener(PremioActivity.RatingDialogFragment ratingDialogFragment) {}
  
  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
