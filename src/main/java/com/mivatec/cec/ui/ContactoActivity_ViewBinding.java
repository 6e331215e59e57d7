/*
 * Binds the branch list screen's container, toolbar, mail text and floating button to the
 * activity's public fields. The constructor finds each by id with Utils.findRequiredViewAsType,
 * which throws if a view is absent or of another type. unbind nulls the same four fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.mivatec.cec.ui;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class ContactoActivity_ViewBinding implements Unbinder {
  /**
   * A null here marks the bindings as cleared.
   */
  private ContactoActivity target;

  public ContactoActivity_ViewBinding(ContactoActivity target, View source) {
    this.target = target;
    target.mLayoutLocales = Utils.findRequiredViewAsType(source, R.id.localesLayout, "field 'mLayoutLocales'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mCorreo = Utils.findRequiredViewAsType(source, R.id.correoTV, "field 'mCorreo'", TextView.class);
    target.mFabLocales = Utils.findRequiredViewAsType(source, R.id.fabLocales, "field 'mFabLocales'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ContactoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind stops at the check above.
    this.target = null;

    target.mLayoutLocales = null;
    target.mToolbar = null;
    target.mCorreo = null;
    target.mFabLocales = null;
  }
}
