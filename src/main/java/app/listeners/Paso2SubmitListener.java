/*
 * Fills the fragment's sign-up request from the second-step form and fixed values. It then builds
 * the JSON payload together with the password held by the fragment and sends it through
 * requestRegistration. Each field is assigned on the object returned by getSignupRequest, and
 * fields not assigned here stay as that object has them.
 */
package app.listeners;

import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

public class Paso2SubmitListener implements View.OnClickListener {
    public final RegistroPaso2Fragment fragment;

    @Override
    public void onClick(View view) {
        RegistroPaso2Fragment.getSignupRequest(fragment).firstName = fragment.mNombre.getText().toString();
        RegistroPaso2Fragment.getSignupRequest(fragment).lastName = fragment.mApellido.getText().toString();
        RegistroPaso2Fragment.getSignupRequest(fragment).documentNumber = fragment.mDni.getText().toString();
        // birthDateField and genderField are read as static fields of the fragment class, not
        // through this fragment instance.
        RegistroPaso2Fragment.getSignupRequest(fragment).birthDate = RegistroPaso2Fragment.birthDateField.getText().toString();
        // El tipo de documento es fijo
        RegistroPaso2Fragment.getSignupRequest(fragment).documentTypeId = "1";
        // Member id and both phone numbers go out empty and the city as "0". Card type and club id
        // come from string resources, not from the form.
        RegistroPaso2Fragment.getSignupRequest(fragment).setMemberId("");
        RegistroPaso2Fragment.getSignupRequest(fragment).phone = "";
        RegistroPaso2Fragment.getSignupRequest(fragment).mobile = "";
        RegistroPaso2Fragment.getSignupRequest(fragment).cityId = "0";
        RegistroPaso2Fragment.getSignupRequest(fragment).cardTypeId = fragment.getResources().getString(R.string.ID_TIPO_TARJETA);
        RegistroPaso2Fragment.getSignupRequest(fragment).clubId = fragment.getResources().getString(R.string.ID_CLUB);
        String selectedGender = RegistroPaso2Fragment.genderField.getText().toString();
        // Maps the displayed label to its code, e.g. "Hombre" gives "0", "Mujer" gives "1", "Otr@"
        // gives "2", and "Prefiero no decirlo" gives "3". Any other text, including an empty
        // field, matches no case and leaves gender as it was.
        switch (selectedGender) {
            case "Hombre":
                RegistroPaso2Fragment.getSignupRequest(fragment).gender = "0";
                break;
            case "Mujer":
                RegistroPaso2Fragment.getSignupRequest(fragment).gender = "1";
                break;
            case "Otr@":
                RegistroPaso2Fragment.getSignupRequest(fragment).gender = "2";
                break;
            case "Prefiero no decirlo":
                RegistroPaso2Fragment.getSignupRequest(fragment).gender = "3";
                break;
        }
        String json = RegistroPaso2Fragment.buildSignupPayload(fragment, RegistroPaso2Fragment.getSignupRequest(fragment), RegistroPaso2Fragment.getPassword(fragment));
        RegistroPaso2Fragment.requestRegistration(fragment, json);
    }

    public Paso2SubmitListener(RegistroPaso2Fragment fragment) {
        this.fragment = fragment;
    }
}
