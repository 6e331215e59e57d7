/*
 * Click handler on the second registration step that creates a new BirthDatePickerDialog on each
 * click. It shows the dialog through the fragment's fragment manager under the tag "dialog".
 */
package app.listeners;

import android.view.View;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

public class Paso2TerminosClickListener implements View.OnClickListener {
    public final RegistroPaso2Fragment fragment;

    @Override
    public void onClick(View view) {
        RegistroPaso2Fragment.BirthDatePickerDialog dialog = new RegistroPaso2Fragment.BirthDatePickerDialog();
        dialog.show(fragment.getFragmentManager(), "dialog");
    }

    public Paso2TerminosClickListener(RegistroPaso2Fragment fragment) {
        this.fragment = fragment;
    }
}
