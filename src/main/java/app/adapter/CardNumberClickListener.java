/*
 * Checks the GiftCard number typed in cardInput when the bound view is clicked, and either reports
 * a problem or asks for the balance. An empty field or one not exactly 16 characters long shows a
 * message through the holder's adapter helper; a 16-character value is turned into request data by
 * buildBalanceRequest and passed to requestBalance.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import org.json.JSONException;

public class CardNumberClickListener implements View.OnClickListener {
    public final TextView cardInput;
    public final MenuGridAdapter.MenuViewHolder holder;

    public CardNumberClickListener(MenuGridAdapter.MenuViewHolder holder, TextView cardInput) {
        this.holder = holder;
        this.cardInput = cardInput;
    }

    @Override
    public void onClick(View v) {
        if(!cardInput.getText().toString().equals("")) {
            // Only the length is checked; if building the request throws JSONException, nothing is
            // sent and no message appears.
            if(cardInput.getText().toString().length() == 16)
                try {
                    String postData = this.holder.adapter.buildBalanceRequest(cardInput.getText().toString());
                    this.holder.adapter.requestBalance(postData);
                } catch (JSONException ignored) {}
            else this.holder.adapter.helper.showMessageDialog("El número de GiftCard debe tener 16 caracteres");
        } else {
            this.holder.adapter.helper.showMessageDialog("Ingresá un número de GiftCard");
        }
    }
}
