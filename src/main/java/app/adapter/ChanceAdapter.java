/*
 * Lists Chance numbers in a RecyclerView, one chance_list_item row each. Every bind writes the
 * number and attaches a ChanceClickListener carrying that row's Chance, and the listener reaches
 * back through ChanceHolder.getAdapter to the shared ClubHelper to show a dialog.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.model.Chance;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

public class ChanceAdapter extends RecyclerView.Adapter {
    public Context context;
    public Chance[] chances;
    /**
     * Created once in the constructor from the context and shared by every row's click listener to
     * show message dialogs.
     */
    public ClubHelper messenger;

    public class ChanceHolder extends RecyclerView.ViewHolder {
        public TextView numberText;

        public ChanceHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.numeroChanceTV);
        }

        // Enclosing adapter, used by the click listener
        ChanceAdapter getAdapter() {
            return ChanceAdapter.this;
        }
    }

    public ChanceAdapter(Context context, Chance[] chances) {
        this.context = context;
        this.chances = chances;
        this.messenger = new ClubHelper(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.chance_list_item, parent, false);
        return new ChanceHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChanceHolder chanceHolder = (ChanceHolder) holder;
        Chance item = chances[position];
        chanceHolder.numberText.setText(item.number);
        // A fresh listener is attached on every bind, so a recycled holder reports the chance it
        // now shows rather than the one it first displayed.
        chanceHolder.numberText.setOnClickListener(new ChanceClickListener(chanceHolder, item));
    }

    @Override
    public int getItemCount() {
        return chances.length;
    }
}
