/*
 * Click handler that finishes the points screen, which returns to the screen beneath it in the
 * back stack.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.MisPuntosActivity;

public class MisPuntosCloseListener implements View.OnClickListener {
    public final MisPuntosActivity activity;

    public MisPuntosCloseListener(MisPuntosActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.finish();
    }
}
