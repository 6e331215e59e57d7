/*
 * Click listener on the main screen that starts LoginActivity with an explicit intent built from
 * Main2Activity. Any view it is attached to leads to the same screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.LoginActivity;
import com.mivatec.cec.ui.Main2Activity;

public class Main2LoginClickListener implements View.OnClickListener {
    public final Main2Activity activity;
    
    public Main2LoginClickListener(Main2Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent it = new Intent(activity, LoginActivity.class);
        activity.startActivity(it);
    }
}
