/*
 * Runnable that passes the activity's mLayoutPrincipal and a value of 1.0 to AppUtils.fadeTo, the
 * same step the info and slider tasks take for their layouts.
 */
package app.ui.callbacks;

import app.helpers.AppUtils;

import com.mivatec.cec.ui.Main2Activity;

public class Main2PrincipalShowTask implements Runnable {
    public final Main2Activity activity;
    
    public Main2PrincipalShowTask(Main2Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        AppUtils.fadeTo(activity.mLayoutPrincipal, 1.0F);
    }
}
