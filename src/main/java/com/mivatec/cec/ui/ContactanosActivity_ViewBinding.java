/*
 * Binds the contact form's views to its public fields and clears them again. The constructor finds
 * the toolbar, seven text fields and the send button by id through Utils.findRequiredViewAsType,
 * which throws if a view is absent or of another type. unbind nulls the same fields and the stored
 * target, so calling it twice throws IllegalStateException.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class ContactanosActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are gone.
   */
  private ContactanosActivity target;

  public ContactanosActivity_ViewBinding(ContactanosActivity target, View source) {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mNombre = Utils.findRequiredViewAsType(source, R.id.contactenosNombre, "field 'mNombre'", EditText.class);
    target.mApellido = Utils.findRequiredViewAsType(source, R.id.contactenosApellido, "field 'mApellido'", EditText.class);
    target.mDni = Utils.findRequiredViewAsType(source, R.id.contactenosDni, "field 'mDni'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.contactenosEmail, "field 'mEmail'", EditText.class);
    target.mFijo = Utils.findRequiredViewAsType(source, R.id.contactenosFijo, "field 'mFijo'", EditText.class);
    target.mMovil = Utils.findRequiredViewAsType(source, R.id.contactenosMovil, "field 'mMovil'", EditText.class);
    target.mMensaje = Utils.findRequiredViewAsType(source, R.id.contactenosMensaje, "field 'mMensaje'", EditText.class);
    target.mEnviar = Utils.findRequiredViewAsType(source, R.id.buttonContactenosEnviar, "field 'mEnviar'", Button.class);
  }

  @Override
  public void unbind() {
    ContactanosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind stops at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mNombre = null;
    target.mApellido = null;
    target.mDni = null;
    target.mEmail = null;
    target.mFijo = null;
    target.mMovil = null;
    target.mMensaje = null;
    target.mEnviar = null;
  }
}
