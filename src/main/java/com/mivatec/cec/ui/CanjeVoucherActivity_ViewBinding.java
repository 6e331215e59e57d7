/*
 * Binds the six view fields of CanjeVoucherActivity to the views with matching ids in the given
 * root view, so they are set before onCreate goes on to use them. unbind nulls every field and
 * drops the activity; the cleared target turns any second call into an IllegalStateException.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class CanjeVoucherActivity_ViewBinding implements Unbinder
{
  private CanjeVoucherActivity target;

  /**
   * Each lookup fails at once with an error naming the field if its id is absent or the view has a
   * different type, rather than leaving a null for later.
   */
  public CanjeVoucherActivity_ViewBinding(CanjeVoucherActivity activity, View view)
  {
    this.target = activity;
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    activity.mImagen = Utils.findRequiredViewAsType(view, R.id.imagenCupon, "field 'mImagen'", ImageView.class);
    activity.mTitulo = Utils.findRequiredViewAsType(view, R.id.tituloCupon, "field 'mTitulo'", TextView.class);
    activity.mVencimiento = Utils.findRequiredViewAsType(view, R.id.vencimientoCupon, "field 'mVencimiento'", TextView.class);
    activity.mBasesYCondiciones = Utils.findRequiredViewAsType(view, R.id.basesYCondicionesCupon, "field 'mBasesYCondiciones'", TextView.class);
    activity.mCodigo = Utils.findRequiredViewAsType(view, R.id.codigoCupon, "field 'mCodigo'", TextView.class);
  }

  @Override
  public void unbind() {
    CanjeVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mImagen = null;
    target.mTitulo = null;
    target.mVencimiento = null;
    target.mBasesYCondiciones = null;
    target.mCodigo = null;
  }
}
