/*
 * Handles the keyboard Done action in the locality picker. When the filter has narrowed the list
 * to exactly one locality, that locality is returned.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivatec.cec.ui.SeleccionLocalidadActivity;

public class LocalidadEditorListener implements TextView.OnEditorActionListener {
    public final SeleccionLocalidadActivity activity;

    public LocalidadEditorListener(SeleccionLocalidadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // With zero or two matches, Done is still consumed, but nothing is returned and the
            // screen stays open.
            if (activity.localidadesFiltradas.size() == 1) {
                activity.returnLocalidad(activity.localidadesFiltradas.get(0));
            }
            handled = true;
        }
        // False for other actions lets the system apply its default behaviour.
        return handled;
    }
}
