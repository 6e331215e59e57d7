/*
 * Lists account movements, one row per Receipt showing its date, amount and resulting balance.
 * Each row has a ticket button that opens TicketActivity for that movement through
 * TicketClickListener. The static DividerDecoration draws a line under each visible row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.club.model.Receipt;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

public class MovementsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Used as given; its length is the item count, so it must not be null.
     */
    public Receipt[] movements;

    public MovementsAdapter(Context context, Receipt[] movements) {
        this.context = context;
        this.movements = movements;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.movimientos_list_item, parent, false);

        return new MovementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovementViewHolder holder = (MovementViewHolder) viewHolder;

        Receipt movement = movements[position];

        holder.date.setText(movement.date);
        holder.load.setText(movement.amount);
        holder.balance.setText(movement.balance);

        // A new listener is made on each bind so that it carries the movement now at this
        // position. A recycled holder would otherwise open the previous row's ticket.
        holder.ticketButton.setOnClickListener(new TicketClickListener(holder, movement));
    }

    @Override
    public int getItemCount() { return movements.length; }

    /**
     * Holds one row's views, looked up once when the row is inflated.
     */
    public class MovementViewHolder extends RecyclerView.ViewHolder {
        // adaptador contenedor, usado por los listeners externos
        final MovementsAdapter adapter = MovementsAdapter.this;

        public TextView date;
        public TextView load;
        public TextView balance;
        public ImageButton ticketButton;

        public MovementViewHolder(View item_view) {
            super(item_view);

            date = item_view.findViewById(R.id.MPLfechaCarga);
            load = item_view.findViewById(R.id.MPLCarga);
            balance = item_view.findViewById(R.id.MPLSaldo);
            ticketButton = item_view.findViewById(R.id.MPLTicket);
        }
    }

    /**
     * agrega una línea divisoria entre los ítems.
     * */
    public static class DividerDecoration extends RecyclerView.ItemDecoration {

        public Drawable divider;

        public DividerDecoration(Context context){
            divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        }

        /**
         * For each child currently laid out, draws the divider from the list's left padding to its
         * right padding edge. The divider starts just below the child's bottom margin and is as
         * tall as the drawable. For example, a child bottom of 200, a margin of 8 and a 2-pixel
         * line give top 208 and bottom 210. Because this runs in onDrawOver, the line is drawn
         * above the rows.
         */
        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.State state){
            int left = recyclerView.getPaddingLeft();
            int right = recyclerView.getWidth() - recyclerView.getPaddingRight();

            int childCount = recyclerView.getChildCount();
            for(int i = 0; i < childCount; i++){
                View child = recyclerView.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
