/*
 * Click handler on the second registration step that creates a new GenderPickerDialog on every
 * click. It shows the dialog through the fragment's fragment manager under the tag "dialog".
 */
package app.listeners;

import android.view.View;

import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

public class Paso2PoliticaClickListener implements View.OnClickListener {
    public final RegistroPaso2Fragment fragment;

    @Override
    public void onClick(View view) {
        RegistroPaso2Fragment.GenderPickerDialog dialog = new RegistroPaso2Fragment.GenderPickerDialog();
        dialog.show(fragment.getFragmentManager(), "dialog");
    }

    public Paso2PoliticaClickListener(RegistroPaso2Fragment fragment) {
        this.fragment = fragment;
    }
}
