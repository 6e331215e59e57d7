/*
 * When a movement row's ticket button is tapped, opens TicketActivity with the movement's number
 * as the ID_MOV extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.club.model.Receipt;

import com.mivatec.cec.ui.TicketActivity;

public class TicketClickListener implements View.OnClickListener {

    public final MovementsAdapter.MovementViewHolder holder;
    public final Receipt movement;

    public TicketClickListener(MovementsAdapter.MovementViewHolder holder, Receipt movement) {
        this.holder = holder;
        this.movement = movement;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the holder's adapter, so none is stored here.
        Intent intent = new Intent(holder.adapter.context, TicketActivity.class);
        intent.putExtra("ID_MOV", movement.number);
        holder.adapter.context.startActivity(intent);
    }
}
