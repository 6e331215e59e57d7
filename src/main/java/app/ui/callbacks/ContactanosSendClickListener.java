/*
 * Click handler for the contact form's send button. Once the required fields are filled, it reads
 * every field as text, builds the contact JSON through buildContactJsonFor and sends it with
 * sendFormFor. If a required field is empty, this handler does nothing.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.ContactanosActivity;

import app.club.util.ClubHelper;

import org.json.JSONException;

public class ContactanosSendClickListener implements View.OnClickListener {

    public final ContactanosActivity activity;

    public ContactanosSendClickListener(ContactanosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only mNombre, mApellido and mMensaje are checked. The DNI, email and phone fields may be
        // empty and are still read and passed on.
        boolean fieldsFilled = ClubHelper.areFieldsFilled(activity.mNombre, activity.mApellido, activity.mMensaje);

        if (fieldsFilled) {
            String nombre = activity.mNombre.getText().toString();
            String apellido = activity.mApellido.getText().toString();
            String dni = activity.mDni.getText().toString();
            String email = activity.mEmail.getText().toString();
            String fijo = activity.mFijo.getText().toString();
            String movil = activity.mMovil.getText().toString();
            String mensaje = activity.mMensaje.getText().toString();

            try {
                String formDataToSend = ContactanosActivity.buildContactJsonFor(activity, nombre, apellido, dni, email, fijo, movil, mensaje);
                ContactanosActivity.sendFormFor(activity, formDataToSend);
            } catch (JSONException e) {
                // Returning here skips nothing else, since the send call is the last step.
                return;
            }
        }
    }
}
