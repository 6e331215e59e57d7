/*
 * Dialog button listener that takes no action when clicked, and its constructor keeps no reference
 * to the picker dialog it receives.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.mivatec.cec.ui.CanjePorPuntosActivity;

public class CanjePorPuntosNoOpListener implements android.content.DialogInterface.OnClickListener {
    public CanjePorPuntosNoOpListener(CanjePorPuntosActivity.SucursalPickerDialog dialog) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
