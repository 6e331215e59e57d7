package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Checks whether a contact form is available; any IO failure or error status opens the network
 * error screen.
 */
public class MainCallback2 implements Callback {
    public final MainActivity activity;

    public MainCallback2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        MainActivity.networkHelperOf(activity).openNetworkErrorScreen();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String content = response.body().string();
        // Unsuccessful responses are handled as a failure.
        if (response.isSuccessful())
            activity.runOnUiThread(new MainContactTask(this,content));
        else
            onFailure(call, null);
    }
}
