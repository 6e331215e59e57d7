/*
 * Connects the nine view fields of MisDatosActivity to views under a given root, and later
 * releases them. The constructor looks up each id in source and casts the view to the field's
 * type; unbind clears the stored target and then nulls every field, so it can succeed only once
 * per binding.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MisDatosActivity_ViewBinding implements Unbinder {
  private MisDatosActivity target;

  public MisDatosActivity_ViewBinding(MisDatosActivity target, View source) {
    this.target = target;
    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type; the
    // quoted field name is used only in that error message. mToolbar uses the actionBar id, which
    // the other screens also use.
    target.mNombre = Utils.findRequiredViewAsType(source, R.id.misDatosNombre, "field 'mNombre'", EditText.class);
    target.mApellido = Utils.findRequiredViewAsType(source, R.id.misDatosApellido, "field 'mApellido'", EditText.class);
    target.mDni = Utils.findRequiredViewAsType(source, R.id.misDatosDni, "field 'mDni'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.misDatosEmail, "field 'mEmail'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mBotonGuardar = Utils.findRequiredViewAsType(source, R.id.buttonMisDatosGuardar, "field 'mBotonGuardar'", Button.class);
    target.mFijo = Utils.findRequiredViewAsType(source, R.id.misDatosFijo, "field 'mFijo'", EditText.class);
    target.mMovil = Utils.findRequiredViewAsType(source, R.id.misDatosMovil, "field 'mMovil'", EditText.class);
    target.mDomicilio = Utils.findRequiredViewAsType(source, R.id.misDatosDomicilio, "field 'mDomicilio'", EditText.class);
  }

  @Override
  public void unbind() {
    MisDatosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNombre = null;
    target.mApellido = null;
    target.mDni = null;
    target.mEmail = null;
    target.mToolbar = null;
    target.mBotonGuardar = null;
    target.mFijo = null;
    target.mMovil = null;
    target.mDomicilio = null;
  }
}
