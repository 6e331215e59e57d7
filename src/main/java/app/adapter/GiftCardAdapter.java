/*
 * Lists gift cards, held as Branch objects, in a RecyclerView and opens a detail dialog when one
 * is tapped. Each GiftCardHolder is its own row's click listener: bind colours the row by state
 * and writes the number and balance, while onClick inflates giftcard_dialog, shows it and fills it
 * from giftCards at the holder's current position, including a nested BeneficioAdapter list of the
 * card's benefits. The context supplies colours, the inflater and the dialog builder, so it must
 * be able to host a dialog.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.club.model.Branch;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

/**
 * Gift cards stored as Branch; state 0 marks a grey card.
 */
public class GiftCardAdapter extends RecyclerView.Adapter {
    public Context context;
    public Branch[] giftCards;

    public GiftCardAdapter(Context context, Branch[] giftCards) {
        this.context = context;
        this.giftCards = giftCards;
    }

    public class GiftCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout layout;
        public TextView numberText, balanceText;
        public GiftCardHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layoutGiftCard);
            numberText = itemView.findViewById(R.id.nroGiftCard);
            balanceText = itemView.findViewById(R.id.saldo);
            // The listener is set once when the holder is created; onClick looks up the card by
            // position at click time, so it stays correct after the row is recycled.
            itemView.setOnClickListener(this);
        }

        public void bind(Branch item) {
            // Only state 0 gets the grey background; any other value uses colorPrimary.
            if(item.state  == 0)
                layout.setBackgroundColor(Color.parseColor("#666666"));
            else
                layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            AppUtils.setTextFrom(AppUtils.newBuilder("Nº GiftCard: "),
                    item.number,
                    numberText);
            AppUtils.setTextFrom(AppUtils.newBuilder("Saldo: $"),
                    item.balance,
                    balanceText);
        }

        @Override
        public void onClick(View view) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LayoutInflater inflater = LayoutInflater.from(context);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Inflated without a parent because the dialog supplies its own window.
            View v = inflater.inflate(R.layout.giftcard_dialog, null, false);
            builder.setView(v);
            // The dialog is shown before it is filled; the later setText calls still change it
            // because v is its own content view.
            builder.show();

            RelativeLayout tituloLayout = v.findViewById(R.id.tituloLayout);
            RelativeLayout layoutSaldo = v.findViewById(R.id.layoutSaldo);
            TextView nroText = v.findViewById(R.id.giftCardNro);
            TextView nombreText = v.findViewById(R.id.giftCardNombre);
            TextView saldoText = v.findViewById(R.id.giftCardSaldo);
            TextView vencimientoText = v.findViewById(R.id.giftCardVencimiento);
            RecyclerView beneficiosList = v.findViewById(R.id.listaBeneficios);

            // Each field reads the card at the holder's current adapter position; if that position
            // were RecyclerView.NO_POSITION (-1), indexing the array would throw.
            AppUtils.setTextFrom(AppUtils.newBuilder("GiftCard Nº "),
                    giftCards[getAdapterPosition()].number,
                    nroText);
            nombreText.setText(giftCards[getAdapterPosition()].owner);
            saldoText.setText(giftCards[getAdapterPosition()].balance);
            vencimientoText.setText(giftCards[getAdapterPosition()].dueDate);
            // Benefits get their own nested list with a vertical LinearLayoutManager.
            beneficiosList.setAdapter(new BeneficioAdapter(context, giftCards[getAdapterPosition()].benefits));
            beneficiosList.setLayoutManager(new LinearLayoutManager(context));

            // A state-0 card also greys the dialog's title and balance areas and turns the balance
            // text white.
            if(giftCards[getAdapterPosition()].state == 0) {
                layoutSaldo.setBackgroundColor(Color.parseColor("#666666"));
                tituloLayout.setBackgroundColor(Color.parseColor("#666666"));
                saldoText.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.giftcard_list_item, parent, false);
        return new GiftCardHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftCardHolder giftCardHolder = (GiftCardHolder) holder;
        Branch item = giftCards[position];
        // All per-row drawing is left to bind, so the row's look depends only on the Branch it is
        // given.
        giftCardHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return giftCards.length;
    }
}
