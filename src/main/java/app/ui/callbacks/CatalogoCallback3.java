package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoActivity;

import java.io.IOException;

/**
 * Catalog request callback: a successful body goes to checkBandera on the UI thread.
 */
public class CatalogoCallback3 implements f.f_2 {
    public final CatalogoActivity activity;
    
    public CatalogoCallback3(CatalogoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(f.e_2 call, f.I response) {
        String body = response.g.k(); // cuerpo de la respuesta como texto
        if (response.h()) { // respuesta exitosa
            activity.runOnUiThread(new CatalogoResponseRunnable(this, body));
        }
    }
    
    /**
     * A connection failure leaves the catalog unchanged.
     */
    @Override
    public void a(f.e_2 call, IOException error) {
    }
}
