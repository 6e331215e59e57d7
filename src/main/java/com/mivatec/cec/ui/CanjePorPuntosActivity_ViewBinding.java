/*
 * Fills the four view fields of a CanjePorPuntosActivity from its inflated layout, looking each
 * one up by id and type, and unbind later clears them again. Once cleared, the holder keeps no
 * reference to the activity, so a second unbind call throws instead of running twice.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class CanjePorPuntosActivity_ViewBinding implements Unbinder
{
  private CanjePorPuntosActivity target;

  public CanjePorPuntosActivity_ViewBinding(CanjePorPuntosActivity activity, View view)
  {
    this.target = activity;
    // The text argument names the field in the error raised when the id is missing or the view has
    // another type.
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    activity.mNombrePremio = Utils.findRequiredViewAsType(view, R.id.codigoCanjeTV, "field 'mNombrePremio'", TextView.class);
    activity.mEmail = Utils.findRequiredViewAsType(view, R.id.emailET, "field 'mEmail'", EditText.class);
    activity.mCanjear = Utils.findRequiredViewAsType(view, R.id.confirmarBoton, "field 'mCanjear'", Button.class);
  }

  @Override
  public void unbind() {
    CanjePorPuntosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNombrePremio = null;
    target.mEmail = null;
    target.mCanjear = null;
  }
}
