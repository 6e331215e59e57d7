/*
 * Save handler for MisDatosActivity. With a valid email it copies the form into the static, shared
 * socio object, turning the gender label into a code string, then shows a progress dialog that
 * cannot be cancelled, serializes socio and sends it. With an invalid email it only shows
 * ERROR_EMAIL_CONTIENE_INVALIDOS. The dialog it stores is the one read back through
 * getProgressDialog, for example by MisDatosErrorTask, which dismisses it.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MisDatosActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class MisDatosSaveClickListener
  implements View.OnClickListener
{
  public final MisDatosActivity activity;
  
  public MisDatosSaveClickListener(MisDatosActivity misDatosActivity)
  {
    activity = misDatosActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // The email check is the only validation; the other fields are copied as typed, even when
    // empty.
    if (activity.isEmailValid(activity.mEmail))
    {
      String textoGenero = MisDatosActivity.genero.getText().toString();
      // map the gender label to its code
      int codigoGenero = -1;
      switch (textoGenero)
      {
      // Labels must match exactly, case included, because a String switch compares with equals;
      // for example "hombre" gives -1.
      case "Hombre": 
        codigoGenero = 0;
        break;
      case "Otr@": 
        codigoGenero = 2;
        break;
      case "Mujer": 
        codigoGenero = 1;
        break;
      case "Prefiero no decirlo": 
        codigoGenero = 3;
        break;
      default: 
        break;
      }
      // An unknown label leaves codigoGenero at -1, so the earlier gender value stays.
      switch (codigoGenero)
      {
      case 0: 
        MisDatosActivity.socio.gender = "0";
        break;
      case 1: 
        MisDatosActivity.socio.gender = "1";
        break;
      case 2: 
        MisDatosActivity.socio.gender = "2";
        break;
      case 3: 
        MisDatosActivity.socio.gender = "3";
        break;
      default: 
        break;
      }
      // cityId comes from getCiudadCodigo rather than from the localidad text, so the two are set
      // separately.
      MisDatosActivity.socio.cityId = MisDatosActivity.getCiudadCodigo(activity);
      MisDatosActivity.socio.address = activity.mDomicilio.getText().toString();
      MisDatosActivity.socio.mobile = activity.mMovil.getText().toString();
      MisDatosActivity.socio.phone = activity.mFijo.getText().toString();
      MisDatosActivity.socio.birthDate = MisDatosActivity.fechaNacimiento.getText().toString();
      MisDatosActivity.socio.locality = MisDatosActivity.localidad.getText().toString();
      MisDatosActivity.socio.birthDate = MisDatosActivity.fechaNacimiento.getText().toString();
      MisDatosActivity.socio.email = activity.mEmail.getText().toString();
      // documentTypeId is set to "0" on every save, whatever it held before.
      MisDatosActivity.socio.documentTypeId = "0";
      // A new dialog replaces any earlier one on each save; setCancelable(false) keeps it up until
      // other code dismisses it.
      MisDatosActivity.setProgressDialog(activity, new ProgressDialog(activity, R.style.AppTheme_Dark_Dialog));
      MisDatosActivity.getProgressDialog(activity).setIndeterminate(true);
      MisDatosActivity.getProgressDialog(activity).setCancelable(false);
      MisDatosActivity.getProgressDialog(activity).setMessage("Guardando datos...");
      MisDatosActivity.getProgressDialog(activity).show();
      // The dialog is shown before the request starts, so it covers the whole save.
      String json = MisDatosActivity.accessSerializeSocio(activity, MisDatosActivity.socio);
      MisDatosActivity.accessSendModificarSocio(activity, json);
    }
    else
    {
      ClubHelper conexion = MisDatosActivity.getConexion(activity);
      AppUtils.showStringResource(activity, R.string.ERROR_EMAIL_CONTIENE_INVALIDOS, conexion);
    }
  }
}
