/*
 * When a chance number is tapped, builds the text "Ésta chance se te asignó el: " followed by the
 * chance's date and shows it in a dialog through the enclosing adapter's ClubHelper.
 */
package app.adapter;

import android.view.View;

import app.club.model.Chance;
import app.helpers.AppUtils;

public class ChanceClickListener implements View.OnClickListener {
    public final ChanceAdapter.ChanceHolder holder;
    public final Chance item;

    public ChanceClickListener(ChanceAdapter.ChanceHolder holder, Chance item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String messageVal = AppUtils.newBuilder("Ésta chance se te asignó el: ")
                .append(item.date)
                .toString();
        holder.getAdapter().messenger.showMessageDialog(messageVal);
    }
}
