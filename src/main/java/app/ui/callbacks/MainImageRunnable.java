/*
 * Swaps the fixed header image for the slider once at least one slide exists. With a slide count
 * of zero, both views keep their current visibility.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.Main2Activity;

public class MainImageRunnable implements Runnable {
    public final Main2Activity activity;

    public MainImageRunnable(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Main2Activity.getSlideCount(activity) > 0) {
            Main2Activity.getSlider(activity).setVisibility(View.VISIBLE);
            activity.mImagenFija.setVisibility(View.GONE);
        }
    }
}
