package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Checks whether a contact form is available; any IO failure opens the network error screen.
 */
public class MainCallback2 implements f_2 {
    public final MainActivity activity;

    public MainCallback2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
        MainActivity.getNetworkHelper(activity).openNetworkErrorScreen();
    }

    @Override
    public void a(e_2 call, I response) {
        String content = response.g.k();
        // Unsuccessful responses are ignored, so the progress dialog shown by the caller stays
        // open.
        if (response.h())
            activity.runOnUiThread(new MainContactTask(this,content));
    }
}
