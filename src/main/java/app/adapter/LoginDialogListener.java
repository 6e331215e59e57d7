/*
 * Positive-button listener for the prize login prompt: it opens LoginActivity and passes the
 * adapter's latitude and longitude as the LAT and LON extras.
 */
package app.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivatec.cec.ui.LoginActivity;

public class LoginDialogListener implements DialogInterface.OnClickListener{

    public final PrizesAdapter.PrizeViewHolder holder;

    public LoginDialogListener(PrizesAdapter.PrizeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(holder.adapter.context, LoginActivity.class);
        // These are the doubles stored by the PrizesAdapter constructor.
        intent.putExtra("LAT", holder.adapter.latitude);
        intent.putExtra("LON", holder.adapter.longitude);
        holder.adapter.context.startActivity(intent);
    }
}
