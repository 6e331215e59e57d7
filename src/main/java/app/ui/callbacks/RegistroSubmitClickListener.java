/*
 * Handles the registration submit button. It replaces the activity's member, posts a scroll down,
 * and runs the checks in a fixed order: fields filled, email valid, password valid, passwords
 * equal. The error string of the first failing check is shown. When all checks pass, it fills the
 * member and sends the registration body.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.RegistroActivity;

import app.club.model.Member;

/**
 * Captura los datos ingresados en la pantalla, los valida, y de ser válidos los envía.
 */
public class RegistroSubmitClickListener implements View.OnClickListener {

    public final RegistroActivity activity;

    public RegistroSubmitClickListener(RegistroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // A new Member is created on every click, so no values from an earlier failed attempt stay
        // on activity.socio.
        activity.socio = new Member();

        // The scroll is posted rather than run now, so it happens after this handler returns, on
        // every click, whether or not the checks pass.
        activity.mScrollView.post(new RegistroScrollDownRunnable(this));

        // All six fields, from mNombre through mReingreseContraseña, must be filled before the
        // email check runs.
        if (RegistroActivity.accessAllFieldsFilled(activity, new EditText[]{activity.mNombre, activity.mApellido, activity.mDni, activity.mEmail, activity.mContraseña, activity.mReingreseContraseña})) {
            if (activity.isEmailValid(activity.mEmail)) {
                if (activity.isPasswordValid(activity.mContraseña)) {
                    if (RegistroActivity.accessPasswordsMatch(activity, activity.mContraseña, activity.mReingreseContraseña)) {

                        activity.socio.firstName = activity.mNombre.getText().toString();
                        activity.socio.lastName = activity.mApellido.getText().toString();
                        activity.socio.documentNumber = activity.mDni.getText().toString();
                        activity.socio.email = activity.mEmail.getText().toString();
                        int checkedRadioButtonId = activity.mRadioGroup.getCheckedRadioButtonId();
                        // This assumes a radio button is checked; with none checked, findViewById
                        // gets -1 and checkedRadioButton is null.
                        RadioButton checkedRadioButton = (RadioButton) activity.findViewById(checkedRadioButtonId);
                        // Only a button labelled exactly "Mujer" gives genero 1; any other label
                        // gives 0. For example, the member stores "1" or "0".
                        if (checkedRadioButton.getText().toString().equals("Mujer")) {
                            activity.genero = 1;
                        } else {
                            activity.genero = 0;
                        }
                        activity.socio.gender = activity.genero + "";
                        activity.socio.clubId = activity.getResources().getString(R.string.ID_CLUB);
                        // Fields that are not on this form get fixed values. The club and card
                        // type come from string resources, and the birth date and phones are left
                        // blank.
                        activity.socio.documentTypeId = "1";
                        activity.socio.birthDate = "";
                        activity.socio.phone = "";
                        activity.socio.mobile = "";
                        activity.socio.cityId = "0";
                        activity.socio.cardTypeId = activity.getResources().getString(R.string.ID_TIPO_TARJETA);

                        // The password goes into the body separately and is never set on the
                        // member.
                        String body = RegistroActivity.accessBuildRegistrationBody(activity, activity.socio, activity.mContraseña.getText().toString());
                        RegistroActivity.accessSendAltaSocio(activity, body);
                    } else {
                        activity.showError(activity.getResources().getString(R.string.ERROR_CONTRASEÑA_NO_COINCIDE));
                    }
                } else {
                    activity.showError(activity.getResources().getString(R.string.ERROR_CONTRASEÑA_CONTIENE_INVALIDOS));
                }
            } else {
                activity.showError(activity.getResources().getString(R.string.ERROR_EMAIL_CONTIENE_INVALIDOS));
            }
        } else {
            activity.showError(activity.getResources().getString(R.string.ERROR_CAMPO_VACIO));
        }
    }
}
