/*
 * Connects MisGiftCardsActivity's toolbar and its RecyclerView to views under a given root, and
 * releases them on unbind. Either lookup throws if its id is missing or the view has another type,
 * and a second unbind throws IllegalStateException.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MisGiftCardsActivity_ViewBinding implements Unbinder {
  private MisGiftCardsActivity target;

  public MisGiftCardsActivity_ViewBinding(MisGiftCardsActivity target, View source) {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mListaGiftCards = Utils.findRequiredViewAsType(source, R.id.listaGiftCards, "field 'mListaGiftCards'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MisGiftCardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mListaGiftCards = null;
  }
}
