package com.mivatec.cec.fragmentos;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;
import com.github.jorgecastilloprz.FABProgressCircle;

/**
 * Binds the twelve step 1 views by id; each lookup is typed to the field's class.
 */
public class RegistroPaso1Fragment_ViewBinding implements Unbinder {
  public RegistroPaso1Fragment_ViewBinding(RegistroPaso1Fragment target, View source) {

    // Every wrapper field is bound as its own view so errors can be set on it apart from the text
    // field.
    target.mEmailWrapper = a_2.c(source, R.id.emailWrapper, "field 'mEmailWrapper'", TextInputLayout.class);
    
    target.mEmail = a_2.c(source, R.id.altaEmail, "field 'mEmail'", EditText.class);
    
    target.mClaveWrapper = a_2.c(source, R.id.claveWrapper, "field 'mClaveWrapper'", TextInputLayout.class);
    
    target.mClave = a_2.c(source, R.id.altaContraseña, "field 'mClave'", EditText.class);
    
    target.mClaveReingresoWrapper = a_2.c(source, R.id.reingreseClaveWrapper, "field 'mClaveReingresoWrapper'", TextInputLayout.class);
    
    target.mClaveReingreso = a_2.c(source, R.id.altaReingreseContraseña, "field 'mClaveReingreso'", EditText.class);
    
    target.mProgress = a_2.c(source, R.id.fabProgressCircle, "field 'mProgress'", FABProgressCircle.class);
    
    target.mContinuar = a_2.c(source, R.id.continuar, "field 'mContinuar'", FloatingActionButton.class);
    
    target.ch_terminos = a_2.c(source, R.id.ch_terminos, "field 'ch_terminos'", CheckBox.class);
    
    target.ch_politica = a_2.c(source, R.id.ch_politica, "field 'ch_politica'", CheckBox.class);
    
    // textView9 and textView11 are the clickable text views given listeners in onCreateView.
    target.textView9 = a_2.c(source, R.id.textView9, "field 'textView9'", TextView.class);
    
    target.textView11 = a_2.c(source, R.id.textView11, "field 'textView11'", TextView.class);
    
  }
}
