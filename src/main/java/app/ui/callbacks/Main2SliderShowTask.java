/*
 * Runnable that passes Main2Activity's mLayoutSlider and a value of 1.0 to AppUtils.fadeTo when
 * run.
 */
package app.ui.callbacks;

import app.helpers.AppUtils;

import com.mivatec.cec.ui.Main2Activity;

public class Main2SliderShowTask implements Runnable {
    public final Main2Activity activity;
    
    public Main2SliderShowTask(Main2Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        AppUtils.fadeTo(activity.mLayoutSlider, 1.0F);
    }
}
