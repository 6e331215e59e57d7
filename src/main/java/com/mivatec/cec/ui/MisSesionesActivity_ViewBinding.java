/*
 * Connects MisSesionesActivity's toolbar, its sessions list and the layoutNoHaySesiones container
 * to views under a given root. A missing id or a view of the wrong type makes the lookup throw,
 * and the quoted field name appears only in that error.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MisSesionesActivity_ViewBinding implements Unbinder {
  private MisSesionesActivity target;

  public MisSesionesActivity_ViewBinding(MisSesionesActivity target, View source) {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mListaSesiones = Utils.findRequiredViewAsType(source, R.id.listaSesiones, "field 'mListaSesiones'", RecyclerView.class);
    target.mLayoutNoHaySesiones = Utils.findRequiredViewAsType(source, R.id.layoutNoHaySesiones, "field 'mLayoutNoHaySesiones'", RelativeLayout.class);
  }

  /**
   * Clears the target before nulling the three views, so a second call finds null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MisSesionesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mListaSesiones = null;
    target.mLayoutNoHaySesiones = null;
  }
}
