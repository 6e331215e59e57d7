/*
 * Opens the catalog screen from the redeem info activity when clicked.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.CanjeInformativoActivity;
import com.mivatec.cec.ui.CatalogoActivity;

public class OpenCatalogClickListener implements View.OnClickListener {
    public final CanjeInformativoActivity activity;

    public OpenCatalogClickListener(CanjeInformativoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CatalogoActivity.class);
        // REORDER_TO_FRONT brings a catalog activity already in this task to the front instead of
        // creating another instance of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}
