/*
 * Handles the submit button of the gift card entry dialog opened by MenuPortadaAdapter. It
 * validates the typed number and, when it passes, has the adapter build the JSON body and post the
 * balance request.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import org.json.JSONException;

public class GiftCardSubmitListener implements View.OnClickListener {

    public final MenuPortadaAdapter.PortadaViewHolder holder;
    public final TextView input;

    public GiftCardSubmitListener(MenuPortadaAdapter.PortadaViewHolder holder, TextView input) {
        this.holder = holder;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        String giftCardNro = input.getText().toString();
        // Empty input is checked first so that it gets its own message rather than the length
        // message.
        if (!giftCardNro.equals("")) {
            // Only exactly 16 characters pass: a 15-character entry gets the length message and
            // sends nothing. The characters themselves are not checked to be digits.
            if (giftCardNro.length() == 16) {
                try {
                    String json = holder.adapter.buildBalanceRequest(input.getText().toString());
                    holder.adapter.requestBalance(json);
                } catch (JSONException e) {

                }
            } else
                holder.adapter.helper.showMessageDialog("El número de GiftCard debe tener 16 caracteres");
        } else
            holder.adapter.helper.showMessageDialog("Ingresá un número de GiftCard");
    }
}
