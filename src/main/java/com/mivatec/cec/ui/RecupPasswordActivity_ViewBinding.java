/*
 * Assigns RecupPasswordActivity's document field, submit button and toolbar from the source view,
 * failing if any id is missing or has another type; unbind does nothing.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class RecupPasswordActivity_ViewBinding implements Unbinder {
  public RecupPasswordActivity_ViewBinding(RecupPasswordActivity target, View source) {
    target.mDni = Utils.findRequiredViewAsType(source, R.id.recupPassDNI, "field 'mDni'", EditText.class);
    target.mEnviar = Utils.findRequiredViewAsType(source, R.id.buttonRecupPassEnviar, "field 'mEnviar'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
