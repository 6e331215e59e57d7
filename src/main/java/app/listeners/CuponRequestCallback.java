package app.listeners;

import com.mivatec.cec.fragmentos.CuponPage;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * Receives the redeem-code response off the UI thread.
 */
public class CuponRequestCallback implements f_2 {
    public final CuponPage page;

    public CuponRequestCallback(CuponPage page) {
        this.page = page;
    }

    @Override
    public void a(e_2 call, IOException ex) {
    }

    @Override
    public void a(e_2 call, I response) {
        // The body is read before the success check, so it is consumed even when it is not used.
        String result = response.g.k();
        // Only successful responses reach the UI. Failures show nothing.
        if (response.h()) {
            page.e().runOnUiThread(new CanjeVoucherRunnable(this, result));
        }
    }
}
