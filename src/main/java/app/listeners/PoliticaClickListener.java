/*
 * Click handler on the first registration step that starts LegalesActivity with the "accion" extra
 * set to "politica". It matches the "bases" handler except for that value.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;
import com.mivatec.cec.ui.LegalesActivity;

public class PoliticaClickListener implements View.OnClickListener {
    public final RegistroPaso1Fragment fragment;

    public PoliticaClickListener(RegistroPaso1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), LegalesActivity.class);
        intent.putExtra("accion", "politica");
        fragment.startActivity(intent);
    }
}
