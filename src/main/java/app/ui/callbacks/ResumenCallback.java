/*
 * HTTP callback for ResumenActivity whose response and failure handlers take no action; the
 * constructor keeps no reference to the activity.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.ResumenActivity;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class ResumenCallback implements Callback {

	public ResumenCallback(ResumenActivity resumenActivity) {

	}

	@Override
	public void onResponse(Call call, Response response) {
	}

	@Override
	public void onFailure(Call call, IOException e) {

	}
}
