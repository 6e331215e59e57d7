/*
 * UI-thread task that parses a mensaje and an estado out of the response body, shows the mensaje
 * in a dialog, then calls setParticiparEnabled with the estado.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.ConcursoActivity;

import org.json.JSONException;

public class ConcursoResultTask
  implements Runnable
{
  public final ConcursoResponseCallback owner;
  public final String response;
  
  public ConcursoResultTask(ConcursoResponseCallback callback, String body)
  {
    owner = callback;
    response = body;
  }
  
  @Override
  public void run()
  {
    try
    {
      // Both values are parsed before any UI change, so a JSONException from either leaves the
      // dialog unshown and the enabled state untouched.
      String mensaje = ConcursoActivity.parseMensajeOf(owner.activity, response);
      int estado = ConcursoActivity.parseEstadoOf(owner.activity, response);
      ConcursoActivity.showResultDialog(owner.activity, mensaje);
      ConcursoActivity.setParticiparEnabled(owner.activity, estado);
    }
    catch (JSONException e) {}
  }
}
