/*
 * Click listener with an empty body; the activity passed to the constructor is ignored.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.Main2Activity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(Main2Activity activity) {
    }

    @Override
    public void onClick(View v) {
        // Nada
    }
}
