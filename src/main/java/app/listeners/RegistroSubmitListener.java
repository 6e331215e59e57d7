/*
 * Validates the first registration step and, if everything passes, shows the progress indicator
 * and sends the email request built by RegistroPaso1Fragment. Checks run in a fixed order: both
 * legal checkboxes, then the three fields filled, then email format, then matching passwords. The
 * first failing check decides what is shown: a session dialog, the marks from checkFieldErrors, or
 * an error on one input wrapper.
 */
package app.listeners;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;

import org.json.JSONException;

import app.club.util.ClubHelper;

public class RegistroSubmitListener implements View.OnClickListener {
    public final RegistroPaso1Fragment fragment;

    public RegistroSubmitListener(RegistroPaso1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.ch_politica.isChecked() && fragment.ch_terminos.isChecked()) {
            // Email, password and re-entered password must all be filled before any format or
            // match check runs. Otherwise checkFieldErrors marks the missing ones.
            if (ClubHelper.areFieldsFilled(new EditText[]{fragment.mEmail, fragment.mClave, fragment.mClaveReingreso})) {
                TextInputLayout wrapper;
                String error;
                if (ClubHelper.isValidEmail(fragment.mEmail, fragment.getContext())) {
                    if (fragment.mClave.getText().toString().equals(fragment.mClaveReingreso.getText().toString())) {
                        try {
                            // The progress indicator is shown before sending, and the error
                            // runnables of RegistroRequestCallback hide it again.
                            fragment.mProgress.show();
                            String json = RegistroPaso1Fragment.buildEmailRequest(fragment);
                            RegistroPaso1Fragment.requestEmailCheck(fragment, json);
                        } catch (JSONException ex) {
                        }
                        return;
                    }
                    // The wrapper and message are chosen by the failing check and set once below.
                    // Mismatched passwords mark the re-entry field, and a bad email format marks
                    // the email field.
                    wrapper = fragment.mClaveReingresoWrapper;
                    error = "Las claves no coinciden";
                } else {
                    wrapper = fragment.mEmailWrapper;
                    error = "El formato del correo electrónico no es válido";
                }
                wrapper.setError(error);
            } else {
                RegistroPaso1Fragment.checkFieldErrors(fragment);
            }
        }else{
            RegistroPaso1Fragment.getSession(fragment).showMessageDialog("Debe aceptar los Términos de Uso y la Política de Privacidad");
        }
    }
}
