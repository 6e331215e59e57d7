/*
 * Network callback that ignores both outcomes. It reacts to neither failures nor responses, and
 * the activity argument is not stored.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.MainActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class MainNoopCallback implements Callback {
    public MainNoopCallback(MainActivity activity) {
    }
    @Override
    public void onFailure(Call call, IOException e) {

    }
    @Override
    public void onResponse(Call call, Response response) {

    }
}
