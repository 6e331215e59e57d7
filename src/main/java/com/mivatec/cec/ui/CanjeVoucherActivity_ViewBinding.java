package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.Utils;

import com.mivatec.cec.R;

/**
 * Binds the voucher screen's views by id; all are required, so any id missing from
 * activity_canje_voucher fails at bind time rather than later when onCreate touches the field.
 */
public class CanjeVoucherActivity_ViewBinding implements Unbinder
{
  public CanjeVoucherActivity_ViewBinding(CanjeVoucherActivity activity, View view)
  {
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    activity.mImagen = Utils.findRequiredViewAsType(view, R.id.imagenCupon, "field 'mImagen'", ImageView.class);
    activity.mTitulo = Utils.findRequiredViewAsType(view, R.id.tituloCupon, "field 'mTitulo'", TextView.class);
    activity.mVencimiento = Utils.findRequiredViewAsType(view, R.id.vencimientoCupon, "field 'mVencimiento'", TextView.class);
    activity.mBasesYCondiciones = Utils.findRequiredViewAsType(view, R.id.basesYCondicionesCupon, "field 'mBasesYCondiciones'", TextView.class);
    activity.mCodigo = Utils.findRequiredViewAsType(view, R.id.codigoCupon, "field 'mCodigo'", TextView.class);
  }
}
