/*
 * Puts the survey screen's title, branch, question counter, question label and the two answer
 * buttons into the activity's fields, and clears them on unbind.
 */
package com.mivatec.cec.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class EncuestaActivity_ViewBinding implements Unbinder {
  private EncuestaActivity target;

  public EncuestaActivity_ViewBinding(EncuestaActivity target, View source) {
    this.target = target;
    // Every view is required: a missing id or a wrong type throws during binding rather than later
    // in mostrarPregunta.
    target.mTitulo = Utils.findRequiredViewAsType(source, R.id.tituloEncuesta, "field 'mTitulo'", TextView.class);
    target.mSucursal = Utils.findRequiredViewAsType(source, R.id.sucursalPreguntas, "field 'mSucursal'", TextView.class);
    target.mCantidadPreguntas = Utils.findRequiredViewAsType(source, R.id.cantidadPreguntas, "field 'mCantidadPreguntas'", TextView.class);
    target.mPregunta = Utils.findRequiredViewAsType(source, R.id.preguntaLabel, "field 'mPregunta'", TextView.class);
    target.mBinariaSi = Utils.findRequiredViewAsType(source, R.id.binariaSi, "field 'mBinariaSi'", Button.class);
    target.mBinariaNo = Utils.findRequiredViewAsType(source, R.id.binariaNo, "field 'mBinariaNo'", Button.class);
  }

  @Override
  public void unbind() {
    EncuestaActivity target = this.target;
    // Only one unbind is allowed; target is cleared before the fields so that a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitulo = null;
    target.mSucursal = null;
    target.mCantidadPreguntas = null;
    target.mPregunta = null;
    target.mBinariaSi = null;
    target.mBinariaNo = null;
  }
}
