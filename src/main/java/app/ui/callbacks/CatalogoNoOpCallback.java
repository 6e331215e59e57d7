package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoActivity;

import java.io.IOException;

/**
 * Callback that ignores both response and failure.
 */
public class CatalogoNoOpCallback implements f.f_2 {
    public CatalogoNoOpCallback(CatalogoActivity activity) {
    }
    
    @Override
    public void a(f.e_2 call, f.I response) {
    }
    
    @Override
    public void a(f.e_2 call, IOException error) {
    }
}
