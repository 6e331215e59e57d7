/*
 * NO-button listener for the prize login prompt; its click runs no code, so the dialog just
 * closes.
 */
package app.adapter;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener{
    public DismissDialogListener(PrizesAdapter.PrizeViewHolder holder) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
