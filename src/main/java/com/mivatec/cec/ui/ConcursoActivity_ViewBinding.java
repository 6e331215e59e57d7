/*
 * Binds the contest screen's views to its public fields and clears them again. The constructor
 * looks up the toolbar, seven text fields and the participate button by id with
 * Utils.findRequiredViewAsType, which throws if a view is absent or of another type. unbind nulls
 * those same fields and the stored target. A second unbind therefore throws IllegalStateException.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class ConcursoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private ConcursoActivity target;

  public ConcursoActivity_ViewBinding(ConcursoActivity target, View source) {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mNombre = Utils.findRequiredViewAsType(source, R.id.concursoNombre, "field 'mNombre'", EditText.class);
    target.mApellido = Utils.findRequiredViewAsType(source, R.id.concursoApellido, "field 'mApellido'", EditText.class);
    target.mDni = Utils.findRequiredViewAsType(source, R.id.concursoDni, "field 'mDni'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.concursoEmail, "field 'mEmail'", EditText.class);
    target.mFijo = Utils.findRequiredViewAsType(source, R.id.concursoFijo, "field 'mFijo'", EditText.class);
    target.mMovil = Utils.findRequiredViewAsType(source, R.id.concursoMovil, "field 'mMovil'", EditText.class);
    target.mLocalidad = Utils.findRequiredViewAsType(source, R.id.concursoLocalidad, "field 'mLocalidad'", EditText.class);
    target.mParticipar = Utils.findRequiredViewAsType(source, R.id.buttonParticipar, "field 'mParticipar'", Button.class);
  }

  @Override
  public void unbind() {
    ConcursoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call fails at the check above rather than
    // running twice.
    this.target = null;

    target.mToolbar = null;
    target.mNombre = null;
    target.mApellido = null;
    target.mDni = null;
    target.mEmail = null;
    target.mFijo = null;
    target.mMovil = null;
    target.mLocalidad = null;
    target.mParticipar = null;
  }
}
