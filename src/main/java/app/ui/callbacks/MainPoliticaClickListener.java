/*
 * Click handler that opens LegalesActivity with accion set to politica. The drawer's nav_politica
 * entry sends the same extra, so either path opens that screen the same way.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.LegalesActivity;
import com.mivatec.cec.ui.Main2Activity;

public class MainPoliticaClickListener implements View.OnClickListener {
    public final Main2Activity activity;

    public MainPoliticaClickListener(Main2Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LegalesActivity.class);
        intent.putExtra("accion", "politica");
        activity.startActivity(intent);
    }
}
