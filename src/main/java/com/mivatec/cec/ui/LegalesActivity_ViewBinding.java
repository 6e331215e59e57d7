package com.mivatec.cec.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

/**
 * Binds the single required text view; binding throws if the layout lacks it.
 */
public class LegalesActivity_ViewBinding implements Unbinder {
  public LegalesActivity_ViewBinding(LegalesActivity target, View source) {
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
  }
}
