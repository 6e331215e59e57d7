/*
 * OkHttp callback for the coupon download request. For a successful status it posts the body text
 * to the page's activity UI thread as a CanjeVoucherRunnable, which decides between redeeming and
 * showing a message.
 */
package app.listeners;

import com.mivatec.cec.fragmentos.CuponPage;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class CuponRequestCallback implements Callback {
    public final CuponPage page;

    public CuponRequestCallback(CuponPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(Call call, IOException ex) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the body, so it is read once here and the same text is handed on.
        String result = response.body().string();
        if (response.isSuccessful()) {
            page.getActivity().runOnUiThread(new CanjeVoucherRunnable(this, result));
        }
    }
}
