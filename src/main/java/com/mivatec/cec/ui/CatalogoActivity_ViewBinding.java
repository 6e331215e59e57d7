/*
 * Looks up the toolbar, navigation drawer, drawer layout, catalog list container and bottom menu
 * bar of CatalogoActivity by id and stores them in its public fields. CatalogoActivity relies on
 * all five being set: its onCreate registers listeners on them right after binding. unbind clears
 * the fields once and throws if called again.
 */
package com.mivatec.cec.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class CatalogoActivity_ViewBinding implements Unbinder
{
  private CatalogoActivity target;

  public CatalogoActivity_ViewBinding(CatalogoActivity activity, View view)
  {
    this.target = activity;
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    activity.mNavigationView = Utils.findRequiredViewAsType(view, R.id.navigation, "field 'mNavigationView'", NavigationView.class);
    activity.mDrawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    activity.mLayoutCatalogo = Utils.findRequiredViewAsType(view, R.id.layoutCatalogo, "field 'mLayoutCatalogo'", LinearLayout.class);
    // The bottom bar is found under the id menu; its child layouts are looked up from it later.
    activity.mBarraMenu = Utils.findRequiredViewAsType(view, R.id.menu, "field 'mBarraMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CatalogoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNavigationView = null;
    target.mDrawerLayout = null;
    target.mLayoutCatalogo = null;
    target.mBarraMenu = null;
  }
}
