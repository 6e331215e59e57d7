/*
 * Connects MisPuntosActivity's toolbar, movement list, button and points label to views under a
 * given root, and releases them on unbind. Each lookup throws if its id is missing or the view has
 * another type. unbind keeps a local copy of the target, clears the field and then nulls the four
 * views, so calling it twice throws IllegalStateException.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MisPuntosActivity_ViewBinding implements Unbinder {
  private MisPuntosActivity target;

  public MisPuntosActivity_ViewBinding(MisPuntosActivity target, View source) {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mListaMovimientos = Utils.findRequiredViewAsType(source, R.id.misPuntosList, "field 'mListaMovimientos'", RecyclerView.class);
    target.mBoton = Utils.findRequiredViewAsType(source, R.id.misPuntosBoton, "field 'mBoton'", Button.class);
    target.mPuntos = Utils.findRequiredViewAsType(source, R.id.misPuntos, "field 'mPuntos'", TextView.class);
  }

  @Override
  public void unbind() {
    MisPuntosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mListaMovimientos = null;
    target.mBoton = null;
    target.mPuntos = null;
  }
}
