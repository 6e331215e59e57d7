/*
 * Runnable that scrolls RegistroActivity's mScrollView fully down, reaching the activity through
 * the submit listener.
 */
package app.ui.callbacks;

import android.view.View;

public class RegistroScrollDownRunnable implements Runnable {
    public final RegistroSubmitClickListener listener;

    public RegistroScrollDownRunnable(RegistroSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
