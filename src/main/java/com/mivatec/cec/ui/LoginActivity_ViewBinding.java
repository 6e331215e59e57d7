/*
 * Looks up each login view by id in the inflated layout, assigns it to the matching LoginActivity
 * field, and sets all those fields back to null on unbind.
 */
package com.mivatec.cec.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

/**
 * Binds the login views; every one except mEnlacePolitica is required and throws if it is missing
 * or of another type.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;
    // solo se comprueba que estas vistas existan
    RelativeLayout layoutCarga = Utils.findRequiredViewAsType(source, R.id.layoutCarga, "field 'mLayoutCarga'", RelativeLayout.class);
    LinearLayout layoutLogin = Utils.findRequiredViewAsType(source, R.id.layoutLogin, "field 'mLayoutLogin'", LinearLayout.class);
    // Every required lookup throws with the quoted field name in its message, so a broken layout
    // fails at bind time instead of as a NullPointerException later.
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.buttonLoginClasico, "field 'mLogin'", Button.class);
    target.mDni = Utils.findRequiredViewAsType(source, R.id.textDni, "field 'mDni'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.textPassword, "field 'mPassword'", EditText.class);
    target.mLayoutPost = Utils.findRequiredViewAsType(source, R.id.layoutPost, "field 'mLayoutPost'", RelativeLayout.class);
    target.mTextoPost = Utils.findRequiredViewAsType(source, R.id.textoPost, "field 'mTextoPost'", TextView.class);
    target.mCargaPost = Utils.findRequiredViewAsType(source, R.id.cargaPost, "field 'mCargaPost'", ProgressBar.class);
    target.mLayoutCrear = Utils.findRequiredViewAsType(source, R.id.layoutCrear, "field 'mLayoutCrear'", RelativeLayout.class);
    target.mLayoutDatos = Utils.findRequiredViewAsType(source, R.id.layoutDatos, "field 'mLayoutDatos'", RelativeLayout.class);
    target.mLayoutLogo = Utils.findRequiredViewAsType(source, R.id.layoutLogo, "field 'mLayoutLogo'", RelativeLayout.class);
    target.mImagenResultado = Utils.findRequiredViewAsType(source, R.id.imagenResultado, "field 'mImagenResultado'", ImageView.class);
    target.mRecuperarPass = Utils.findRequiredViewAsType(source, R.id.textoRecuperarContraseña, "field 'mRecuperarPass'", TextView.class);
    target.mEnlaceBases = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mEnlaceBases'", TextView.class);
    // The optional lookup gives null when the id is absent, but still throws if the view has
    // another type.
    target.mEnlacePolitica = Utils.findOptionalViewAsType(source, R.id.textView11, "field 'mEnlacePolitica'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Only one unbind is allowed: target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared; the two checked layouts were never
    // stored.
    target.mLogin = null;
    target.mDni = null;
    target.mPassword = null;
    target.mLayoutPost = null;
    target.mTextoPost = null;
    target.mCargaPost = null;
    target.mLayoutCrear = null;
    target.mLayoutDatos = null;
    target.mLayoutLogo = null;
    target.mImagenResultado = null;
    target.mRecuperarPass = null;
    target.mEnlaceBases = null;
    target.mEnlacePolitica = null;
  }
}
