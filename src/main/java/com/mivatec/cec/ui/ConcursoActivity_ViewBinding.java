package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;

/**
 * Copies the views of the bound layout into the activity's public fields; each field name must
 * match a view id present in that layout, and the quoted string names the field being bound.
 */
public class ConcursoActivity_ViewBinding implements Unbinder {
  /**
   * Must run after the layout is set on the target, since views are looked up under the given
   * source view.
   */
  public ConcursoActivity_ViewBinding(ConcursoActivity target, View source) {
    target.mToolbar = a_2.c(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mNombre = a_2.c(source, R.id.concursoNombre, "field 'mNombre'", EditText.class);
    target.mApellido = a_2.c(source, R.id.concursoApellido, "field 'mApellido'", EditText.class);
    target.mDni = a_2.c(source, R.id.concursoDni, "field 'mDni'", EditText.class);
    target.mEmail = a_2.c(source, R.id.concursoEmail, "field 'mEmail'", EditText.class);
    target.mFijo = a_2.c(source, R.id.concursoFijo, "field 'mFijo'", EditText.class);
    target.mMovil = a_2.c(source, R.id.concursoMovil, "field 'mMovil'", EditText.class);
    target.mLocalidad = a_2.c(source, R.id.concursoLocalidad, "field 'mLocalidad'", EditText.class);
    target.mParticipar = a_2.c(source, R.id.buttonParticipar, "field 'mParticipar'", Button.class);
  }

}
