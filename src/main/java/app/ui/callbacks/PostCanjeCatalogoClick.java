/*
 * Click handler on the screen shown after a points redemption that returns the user to the
 * catalogue screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.PostCanjePorPuntosActivity;

public class PostCanjeCatalogoClick implements View.OnClickListener {
    public final PostCanjePorPuntosActivity activity;

    public PostCanjeCatalogoClick(PostCanjePorPuntosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intentCatalogo = new Intent(activity, CatalogoActivity.class);
        // REORDER_TO_FRONT brings an existing catalogue activity in the task to the front instead
        // of creating a new one.
        intentCatalogo.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intentCatalogo);
    }
}
