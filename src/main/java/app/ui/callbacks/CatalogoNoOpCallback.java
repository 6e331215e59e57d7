/*
 * OkHttp callback for the catalog screen that ignores both responses and failures, and its
 * constructor keeps no reference to the activity.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.CatalogoActivity;

import java.io.IOException;

public class CatalogoNoOpCallback implements okhttp3.Callback {
    public CatalogoNoOpCallback(CatalogoActivity activity) {
    }
    
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
    }
    
    @Override
    public void onFailure(okhttp3.Call call, IOException error) {
    }
}
