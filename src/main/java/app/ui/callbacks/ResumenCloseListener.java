/*
 * On click, finishes the ResumenActivity it was given, closing the summary screen.
 */
package app.ui.callbacks;

import android.view.View;

import com.mivatec.cec.ui.ResumenActivity;

public class ResumenCloseListener implements View.OnClickListener {

	public final ResumenActivity activity;

	public ResumenCloseListener(ResumenActivity resumenActivity) {

		activity = resumenActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
