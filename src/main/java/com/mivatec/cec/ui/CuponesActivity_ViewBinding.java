/*
 * Puts the coupon screen's toolbar, page pager and page indicator from the inflated layout into
 * the activity's fields, and clears them again on unbind.
 */
package com.mivatec.cec.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

import me.relex.circleindicator.CircleIndicator;

public class CuponesActivity_ViewBinding implements Unbinder {
  private CuponesActivity target;

  public CuponesActivity_ViewBinding(CuponesActivity target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // activity never gets a null here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mPagerCupones = Utils.findRequiredViewAsType(source, R.id.pagerCupones, "field 'mPagerCupones'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    CuponesActivity target = this.target;
    // Unbind may run only once: target is cleared first, so a second call fails here instead of
    // writing to a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPagerCupones = null;
    target.mIndicator = null;
  }
}
