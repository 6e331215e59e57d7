/*
 * Assigns MiPasswordActivity's five view fields from the given root by id: the toolbar, three
 * password inputs and the change button. Each lookup fails if the view is absent or of another
 * type, so layout ids and field types must stay in step. unbind leaves the fields untouched.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MiPasswordActivity_ViewBinding implements Unbinder {

  public MiPasswordActivity_ViewBinding( MiPasswordActivity target, View source ) {
    target.mToolbar = Utils.findRequiredViewAsType( source, R.id.actionBar, "field 'mToolbar'", Toolbar.class );
    target.mContraseñaActual = Utils.findRequiredViewAsType( source, R.id.actualContraseña, "field 'mContraseñaActual'", EditText.class );
    target.mContraseñaNueva = Utils.findRequiredViewAsType( source, R.id.nuevaContraseña, "field 'mContraseñaNueva'", EditText.class );
    target.mContraseñaNuevaReingreso = Utils.findRequiredViewAsType( source, R.id.nuevaContraseñaReingrese, "field 'mContraseñaNuevaReingreso'", EditText.class );
    target.mCambiarClave = Utils.findRequiredViewAsType( source, R.id.buttonCambiarClave, "field 'mCambiarClave'", Button.class );
  }

  @Override
  public void unbind() { }

}
