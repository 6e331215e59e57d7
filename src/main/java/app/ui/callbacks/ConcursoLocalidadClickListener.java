/*
 * Click listener that opens SeleccionLocalidadActivity for a result, with the extra editar set to
 * false.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.ConcursoActivity;
import com.mivatec.cec.ui.SeleccionLocalidadActivity;

public class ConcursoLocalidadClickListener
  implements View.OnClickListener
{
  public final ConcursoActivity activity;
  
  public ConcursoLocalidadClickListener(ConcursoActivity concursoActivity)
  {
    activity = concursoActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(activity, SeleccionLocalidadActivity.class);
    intent.putExtra("editar", false);
    // Request code 100 comes back to the activity's onActivityResult with the result, so any
    // handler there must test for the same number.
    activity.startActivityForResult(intent, 100);
  }
}
