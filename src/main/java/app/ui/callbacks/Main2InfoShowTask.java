/*
 * Runnable that passes Main2Activity's mLayoutInfo and a value of 1.0 to AppUtils.fadeTo when run.
 */
package app.ui.callbacks;

import app.helpers.AppUtils;

import com.mivatec.cec.ui.Main2Activity;

public class Main2InfoShowTask implements Runnable {
    public final Main2Activity activity;
    
    public Main2InfoShowTask(Main2Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        AppUtils.fadeTo(activity.mLayoutInfo, 1.0F);
    }
}
