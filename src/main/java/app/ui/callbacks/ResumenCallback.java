package app.ui.callbacks;

import com.mivatec.cec.ui.ResumenActivity;

import f.I;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * Callback that ignores both success and failure.
 */
public class ResumenCallback implements f_2 {

	public ResumenCallback(ResumenActivity resumenActivity) {

	}

	@Override
	public void a(e_2 call, I response) {
	}

	@Override
	public void a(e_2 call, IOException e) {

	}
}
