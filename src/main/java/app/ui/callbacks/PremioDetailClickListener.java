/*
 * Click handler that shows PremioActivity.RatingDialogFragment through the support fragment
 * manager under the tag "TAG"; each click creates and shows a new fragment instance.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.PremioActivity;

public class PremioDetailClickListener implements View.OnClickListener {
    public final PremioActivity activity;

    public PremioDetailClickListener(PremioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        android.support.v4.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PremioActivity.RatingDialogFragment dialogFragment = new PremioActivity.RatingDialogFragment();
        dialogFragment.show(fragmentManager, "TAG");
    }
}
