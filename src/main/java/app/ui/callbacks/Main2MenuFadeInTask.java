/*
 * Runnable that animates the activity's mMenues view to alpha 1.0 through its ViewPropertyAnimator
 * with the default duration.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.Main2Activity;

public class Main2MenuFadeInTask implements Runnable {
    public final Main2Activity activity;
    
    public Main2MenuFadeInTask(Main2Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.mMenues.animate().alpha(1.0F).start();
    }
}
