/*
 * Click listener that opens SeleccionLocalidadActivity for a result with editar set to false, the
 * same request ConcursoLocalidadClickListener makes.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.MisDatosActivity;
import com.mivatec.cec.ui.SeleccionLocalidadActivity;

public class MisDatosLocalidadClickListener
  implements View.OnClickListener
{
  public final MisDatosActivity activity;
  
  public MisDatosLocalidadClickListener(MisDatosActivity misDatosActivity)
  {
    activity = misDatosActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(activity, SeleccionLocalidadActivity.class);
    intent.putExtra("editar", false);
    // Request code 100 is returned to MisDatosActivity's onActivityResult, which must test for
    // this number to receive the result.
    activity.startActivityForResult(intent, 100);
  }
}
