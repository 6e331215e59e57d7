/*
 * Click handler on the first registration step that starts LegalesActivity from the hosting
 * fragment, with the Intent's "accion" extra set to "bases".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;
import com.mivatec.cec.ui.LegalesActivity;

public class BasesClickListener implements View.OnClickListener {
    public final RegistroPaso1Fragment fragment;

    public BasesClickListener(RegistroPaso1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's own context is used to build the Intent, so the click only works while
        // the fragment is attached.
        Intent intent = new Intent(fragment.getContext(), LegalesActivity.class);
        intent.putExtra("accion", "bases");
        fragment.startActivity(intent);
    }
}
