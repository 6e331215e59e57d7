package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Callback that ignores both failure and response; the activity passed in is not kept.
 */
public class MainNoopCallback implements f_2 {
    public MainNoopCallback(MainActivity activity) {
    }
    @Override
    public void a(e_2 call, IOException e) {

    }
    @Override
    public void a(e_2 call, I response) {

    }
}
