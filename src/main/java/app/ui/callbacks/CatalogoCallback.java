package app.ui.callbacks;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CatalogoActivity;

import java.io.IOException;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import f.I;
import f.e_2;
import f.f_2;

/**
 * Loads the catalogue; an unsuccessful response does nothing, so the screen stays as it is.
 */
public class CatalogoCallback implements f_2 {
    public final CatalogoActivity activity;

    public CatalogoCallback(CatalogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 call, IOException e) {
        // Called on the callback thread and not posted to the UI thread, unlike the other failure
        // paths.
        ClubHelper helper = CatalogoActivity.getSessionManager(activity);
        AppUtils.showStringResource(activity, R.string.ERROR_DE_RED,helper);
    }

    @Override
    public void a(e_2 call, I response) {
        String content = response.g.k();
        if (response.h()) {
            activity.runOnUiThread(new CatalogoLoadTask(this,content));
        }
    }
}
