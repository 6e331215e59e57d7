package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;

/**
 * Assigns each view field of the activity from its layout id; the quoted field names only label
 * lookup failures.
 */
public class MiPerfilActivity_ViewBinding implements Unbinder {
  public MiPerfilActivity_ViewBinding(final MiPerfilActivity target, final View source) {
    target.mToolbar = a_2.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNombre = a_2.c(source, R.id.nombreMiPerfil, "field 'mNombre'", TextView.class);
    target.mMail = a_2.c(source, R.id.mailMiPerfil, "field 'mMail'", TextView.class);
    target.mDocumento = a_2.c(source, R.id.documentoMiPerfil, "field 'mDocumento'", TextView.class);
    target.mPuntos = a_2.c(source, R.id.puntosMiPerfil, "field 'mPuntos'", TextView.class);
    target.mTarjeta = a_2.c(source, R.id.tarjetaMiPerfil, "field 'mTarjeta'", TextView.class);
    target.mLocalidad = a_2.c(source, R.id.localidadMiPerfil, "field 'mLocalidad'", TextView.class);
    target.mEditarDatos = a_2.c(source, R.id.botonEditarDatos, "field 'mEditarDatos'", LinearLayout.class);
    target.mCerrarSesion = a_2.c(source, R.id.botonCerrarSesion, "field 'mCerrarSesion'", LinearLayout.class);
  }

  /**
   * Nothing is cleared on unbind, so the activity keeps its view references.
   */
  @Override
  public void unbind() {}
}
