/*
 * Binds RegistroPaso1Fragment's twelve view fields by id from the inflated layout: the three text
 * fields and their wrappers, the progress circle, the continue button, two checkboxes and two link
 * texts. Each lookup fails if the view is absent or of another type, so the layout must contain
 * every one of these ids. unbind nulls every field set in the constructor and forgets the target,
 * after which a second unbind throws.
 */
package com.mivatec.cec.fragmentos;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;
import com.github.jorgecastilloprz.FABProgressCircle;

public class RegistroPaso1Fragment_ViewBinding implements Unbinder {
  private RegistroPaso1Fragment target;

  /**
   * Must run before onCreateView attaches listeners, because it is what makes the link texts and
   * the continue button non-null.
   */
  public RegistroPaso1Fragment_ViewBinding(RegistroPaso1Fragment target, View source) {
    this.target = target;

    target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.emailWrapper, "field 'mEmailWrapper'", TextInputLayout.class);
    
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.altaEmail, "field 'mEmail'", EditText.class);
    
    target.mClaveWrapper = Utils.findRequiredViewAsType(source, R.id.claveWrapper, "field 'mClaveWrapper'", TextInputLayout.class);
    
    // The resource ids keep their own spelling, including the ñ, and must match the layout
    // exactly.
    target.mClave = Utils.findRequiredViewAsType(source, R.id.altaContraseña, "field 'mClave'", EditText.class);
    
    target.mClaveReingresoWrapper = Utils.findRequiredViewAsType(source, R.id.reingreseClaveWrapper, "field 'mClaveReingresoWrapper'", TextInputLayout.class);
    
    target.mClaveReingreso = Utils.findRequiredViewAsType(source, R.id.altaReingreseContraseña, "field 'mClaveReingreso'", EditText.class);
    
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.fabProgressCircle, "field 'mProgress'", FABProgressCircle.class);
    
    target.mContinuar = Utils.findRequiredViewAsType(source, R.id.continuar, "field 'mContinuar'", FloatingActionButton.class);
    
    target.ch_terminos = Utils.findRequiredViewAsType(source, R.id.ch_terminos, "field 'ch_terminos'", CheckBox.class);
    
    target.ch_politica = Utils.findRequiredViewAsType(source, R.id.ch_politica, "field 'ch_politica'", CheckBox.class);
    
    // mEnlaceBases and mEnlacePolitica are the clickable text views given listeners in
    // onCreateView.
    target.mEnlaceBases = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mEnlaceBases'", TextView.class);
    
    target.mEnlacePolitica = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'mEnlacePolitica'", TextView.class);
    
  }

  @Override
  public void unbind() {
    RegistroPaso1Fragment target = this.target;
    // The target is cleared before the fields, so the check above rejects any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailWrapper = null;
    target.mEmail = null;
    target.mClaveWrapper = null;
    target.mClave = null;
    target.mClaveReingresoWrapper = null;
    target.mClaveReingreso = null;
    target.mProgress = null;
    target.mContinuar = null;
    target.ch_terminos = null;
    target.ch_politica = null;
    target.mEnlaceBases = null;
    target.mEnlacePolitica = null;
  }
}
