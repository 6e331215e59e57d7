/*
 * Fills the profile activity's view fields by finding each required view by id in the source view
 * and casting it to the field's type. The quoted field name is used in the error ButterKnife
 * raises when a view is missing or has another type. unbind does nothing, so the fields keep their
 * views afterwards.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MiPerfilActivity_ViewBinding implements Unbinder {
  /**
   * Lookups run in order, so a failing one stops the constructor and leaves the later fields
   * unset.
   */
  public MiPerfilActivity_ViewBinding(final MiPerfilActivity target, final View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNombre = Utils.findRequiredViewAsType(source, R.id.nombreMiPerfil, "field 'mNombre'", TextView.class);
    target.mMail = Utils.findRequiredViewAsType(source, R.id.mailMiPerfil, "field 'mMail'", TextView.class);
    target.mDocumento = Utils.findRequiredViewAsType(source, R.id.documentoMiPerfil, "field 'mDocumento'", TextView.class);
    target.mPuntos = Utils.findRequiredViewAsType(source, R.id.puntosMiPerfil, "field 'mPuntos'", TextView.class);
    target.mTarjeta = Utils.findRequiredViewAsType(source, R.id.tarjetaMiPerfil, "field 'mTarjeta'", TextView.class);
    target.mLocalidad = Utils.findRequiredViewAsType(source, R.id.localidadMiPerfil, "field 'mLocalidad'", TextView.class);
    target.mEditarDatos = Utils.findRequiredViewAsType(source, R.id.botonEditarDatos, "field 'mEditarDatos'", LinearLayout.class);
    target.mCerrarSesion = Utils.findRequiredViewAsType(source, R.id.botonCerrarSesion, "field 'mCerrarSesion'", LinearLayout.class);
  }

  @Override
  public void unbind() {}
}
