package app.ui.callbacks;

import com.mivatec.cec.ui.ConcursoActivity;

import org.json.JSONException;

/**
 * Runs on the UI thread; shows the contest message and sets the participate button from the
 * status.
 */
public class ConcursoResultTask
  implements Runnable
{
  public final ConcursoResponseCallback holder;
  public final String response;
  
  public ConcursoResultTask(ConcursoResponseCallback paramConcursoResponseCallback, String paramString)
  {
    holder = paramConcursoResponseCallback;
    response = paramString;
  }
  
  @Override
  public void run()
  {
    try
    {
      // Both fields are parsed first, so a JSON error stops the task before any dialog is shown.
      String str = ConcursoActivity.parseMensajeOf(holder.activity, response);
      int i = ConcursoActivity.parseEstadoOf(holder.activity, response);
      ConcursoActivity.showResultDialog(holder.activity, str);
      ConcursoActivity.setParticiparEnabled(holder.activity, i);
    }
    catch (JSONException localJSONException) {}
  }
}
