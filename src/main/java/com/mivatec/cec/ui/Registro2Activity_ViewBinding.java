/*
 * Checks that the layout has a FrameLayout with id frame and fails otherwise; no field of the
 * activity is set.
 */
package com.mivatec.cec.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class Registro2Activity_ViewBinding implements Unbinder {
  public Registro2Activity_ViewBinding(Registro2Activity target, View source) {
    FrameLayout frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
