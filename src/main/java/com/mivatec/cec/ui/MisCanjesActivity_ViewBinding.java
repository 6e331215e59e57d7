/*
 * Sets the redemptions screen's toolbar, toggle button, scroll view and empty label from ids in
 * the source view, and fails on a missing or mistyped view. The RecyclerView is not among them, so
 * the activity finds it itself. unbind is empty.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MisCanjesActivity_ViewBinding implements Unbinder {
  public MisCanjesActivity_ViewBinding(final MisCanjesActivity target, final View source) {
    // Here the toolbar comes from the id actionBar, not the toolbar id used by the profile
    // binding.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mCambioCanje = Utils.findRequiredViewAsType(source, R.id.botonCambiarCanje, "field 'mCambioCanje'", Button.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mNoHayCanjes = Utils.findRequiredViewAsType(source, R.id.noHayLabel, "field 'mNoHayCanjes'", TextView.class);
  }

  @Override
  public void unbind() {}
}
