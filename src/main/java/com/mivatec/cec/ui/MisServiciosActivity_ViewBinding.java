/*
 * Connects MisServiciosActivity's toolbar and the recyclerViewProductos list to views under a
 * given root, and throws if either is missing or has another type. unbind nulls both fields once,
 * and a repeated call throws IllegalStateException.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MisServiciosActivity_ViewBinding implements Unbinder {
  private MisServiciosActivity target;

  public MisServiciosActivity_ViewBinding(MisServiciosActivity target, View source) {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mListaProductos = Utils.findRequiredViewAsType(source, R.id.recyclerViewProductos, "field 'mListaProductos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MisServiciosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mListaProductos = null;
  }
}
