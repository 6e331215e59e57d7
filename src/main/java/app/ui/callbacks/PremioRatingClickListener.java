/*
 * Rating dialog click handler: it takes the checked row of the AlertDialog's list as the rating,
 * has the fragment build and send the rating JSON, then shows a thank-you toast.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mivatec.cec.ui.PremioActivity;

import org.json.JSONException;

import android.support.v7.app.AlertDialog;

public class PremioRatingClickListener
  implements DialogInterface.OnClickListener
{
  public final PremioActivity.RatingDialogFragment fragment;
  
  public PremioRatingClickListener(PremioActivity.RatingDialogFragment ratingDialogFragment)
  {
    fragment = ratingDialogFragment;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // getCheckedItemPosition gives a zero-based index, or ListView.INVALID_POSITION (-1) when no
    // row is checked, and that number is passed on as it is.
    int calificacion = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
    try
    {
      // A JSONException skips both the send and the toast.
      String json = fragment.buildCalificacionJson(calificacion);
      fragment.enviarCalificacion(json);
      Toast.makeText(fragment.getContext(), "\u00a1Gracias por calificar \u00e9ste premio!", Toast.LENGTH_LONG).show();
    }
    catch (JSONException e) {}
  }
}
