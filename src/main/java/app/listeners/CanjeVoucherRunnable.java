/*
 * Runs on the UI thread with the body returned by the coupon request. A body other than "-1" opens
 * CanjeVoucherActivity with the page's coupon and that body as the redemption code, while "-1"
 * shows a message through the page's session instead.
 */
package app.listeners;

import android.content.Intent;

import com.mivatec.cec.fragmentos.CuponPage;
import com.mivatec.cec.ui.CanjeVoucherActivity;

public class CanjeVoucherRunnable implements Runnable {
    public final CuponRequestCallback owner;
    public final String code;

    @Override
    public void run() {
        // This is an exact string match, so any other text, including an empty body, takes the
        // redemption branch.
        if (!code.equals("-1")) {
            Intent intent = new Intent(owner.page.getContext(), CanjeVoucherActivity.class);
            intent.putExtra("CUPON", CuponPage.getCupon(owner.page));
            intent.putExtra("CODIGO_CANJE", code);
            owner.page.startActivity(intent, null);
        } else {
            CuponPage.getSession(owner.page)
                    .showMessageDialog("No fue posible generar un código de canje en éste momento");
        }
    }

    public CanjeVoucherRunnable(CuponRequestCallback owner, String code) {
        this.owner = owner;
        this.code = code;
    }
}
