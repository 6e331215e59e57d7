package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;

/**
 * Binds the contact form views into ContactanosActivity; the ids use the "contactenos" prefix
 * while the class uses "Contactanos".
 */
public class ContactanosActivity_ViewBinding implements Unbinder {
  public ContactanosActivity_ViewBinding(ContactanosActivity target, View source) {
    target.mToolbar = a_2.c(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mNombre = a_2.c(source, R.id.contactenosNombre, "field 'mNombre'", EditText.class);
    target.mApellido = a_2.c(source, R.id.contactenosApellido, "field 'mApellido'", EditText.class);
    target.mDni = a_2.c(source, R.id.contactenosDni, "field 'mDni'", EditText.class);
    target.mEmail = a_2.c(source, R.id.contactenosEmail, "field 'mEmail'", EditText.class);
    target.mFijo = a_2.c(source, R.id.contactenosFijo, "field 'mFijo'", EditText.class);
    target.mMovil = a_2.c(source, R.id.contactenosMovil, "field 'mMovil'", EditText.class);
    target.mMensaje = a_2.c(source, R.id.contactenosMensaje, "field 'mMensaje'", EditText.class);
    target.mEnviar = a_2.c(source, R.id.buttonContactenosEnviar, "field 'mEnviar'", Button.class);
  }

}
