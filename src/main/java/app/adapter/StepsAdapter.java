/*
 * Binds an array of Paso items to a RecyclerView, one paso_list_item row each. The array is used
 * as given, and its length is the item count.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.main.model.Paso;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

/**
 * Numbered instruction steps, each shown as its number and its text.
 */
public class StepsAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null, because getItemCount reads its length.
     */
    public Paso[] steps;

    public StepsAdapter(Context context, Paso[] steps) {
        this.steps = steps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.paso_list_item, parent, false);

        return new StepViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StepViewHolder holder = (StepViewHolder) viewHolder;
        // The position indexes steps directly, so the row order matches the array order.
        Paso data = steps[position];
        holder.number.setText(data.numero);
        holder.stepText.setText(data.descripcion);
    }

    @Override
    public int getItemCount() { return steps.length; }

    /**
     * Caches one row's number and text views, found once when the row is inflated.
     */
    public class StepViewHolder extends RecyclerView.ViewHolder {
        public TextView number;
        public TextView stepText;

        public StepViewHolder(View item_view) {
            super(item_view);

            number = item_view.findViewById(R.id.numeroPaso);
            stepText = item_view.findViewById(R.id.paso);
        }
    }
}
