/*
 * Puts the legal-text view into LegalesActivity.textoLegal and clears it on unbind; a second
 * unbind throws.
 */
package com.mivatec.cec.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class LegalesActivity_ViewBinding implements Unbinder {
  private LegalesActivity target;

  public LegalesActivity_ViewBinding(LegalesActivity target, View source) {
    this.target = target;
    target.textoLegal = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textoLegal'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textoLegal = null;
  }
}
