/*
 * Assigns the eight annotated views of RegistraTuVisitaActivity from the source view, including
 * both visit buttons that configurarBotonVisita swaps. Each lookup fails, naming its field, if the
 * id is missing or the view has another type. unbind clears nothing, so the references remain.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class RegistraTuVisitaActivity_ViewBinding implements Unbinder {
  public RegistraTuVisitaActivity_ViewBinding(RegistraTuVisitaActivity target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFraseVisita = Utils.findRequiredViewAsType(source, R.id.mensajeRegistraVisita, "field 'mFraseVisita'", TextView.class);
    target.mSucursalVisita = Utils.findRequiredViewAsType(source, R.id.sucursalRegistraVisita, "field 'mSucursalVisita'", TextView.class);
    target.mRegistrarVisita = Utils.findRequiredViewAsType(source, R.id.botonVisita, "field 'mRegistrarVisita'", ImageButton.class);
    target.mRegistrarVisitaDesabled = Utils.findRequiredViewAsType(source, R.id.botonVisita2, "field 'mRegistrarVisitaDesabled'", ImageButton.class);
    target.mLayoutPost = Utils.findRequiredViewAsType(source, R.id.layoutPost, "field 'mLayoutPost'", RelativeLayout.class);
    target.mCargaPost = Utils.findRequiredViewAsType(source, R.id.cargaPost, "field 'mCargaPost'", ProgressBar.class);
    target.mImagenResultado = Utils.findRequiredViewAsType(source, R.id.imagenResultado, "field 'mImagenResultado'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
