/*
 * Swaps the fixed image for the slider. When imageCountOf is above zero, the slider becomes
 * visible and mImagenFija is set to GONE. With a count of zero, nothing changes.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

public class MainImageHideRunnable implements Runnable {
    public final MainActivity activity;
    
    public MainImageHideRunnable(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if (MainActivity.imageCountOf(activity) > 0) {
            MainActivity.sliderOf(activity).setVisibility(
                    android.view.View.VISIBLE);
            activity.mImagenFija.setVisibility(
                    android.view.View.GONE);
        }
    }
}
