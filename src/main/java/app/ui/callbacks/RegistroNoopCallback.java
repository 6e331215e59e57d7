package app.ui.callbacks;

import com.mivatec.cec.ui.RegistroActivity;

import java.io.IOException;

import f.I;
import f.e_2;
import f.f_2;

/**
 * Response handler that ignores both failure and success.
 */
public class RegistroNoopCallback implements f_2 {
    public RegistroNoopCallback(RegistroActivity activity) {}

    @Override
    public void a(e_2 call, IOException e) {
    }

    @Override
    public void a(e_2 call, I response) {
    }
}
