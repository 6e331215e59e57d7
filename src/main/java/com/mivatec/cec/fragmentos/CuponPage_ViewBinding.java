package com.mivatec.cec.fragmentos;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;

/**
 * Binds the four coupon views by id; the string names the field in the lookup's error text.
 */
public class CuponPage_ViewBinding implements Unbinder {
  public CuponPage_ViewBinding(CuponPage target, View source) {

    // Each lookup is typed, so a view of another class under the same id fails here.
    target.mImagen = a_2.c(source, R.id.imagenCupon, "field 'mImagen'", ImageView.class);
    
    target.mTitulo = a_2.c(source, R.id.tituloCupon, "field 'mTitulo'", TextView.class);
    
    target.mDescripcion = a_2.c(source, R.id.descripionCupon, "field 'mDescripcion'", TextView.class);
    
    target.mDescargar = a_2.c(source, R.id.descargarCupon, "field 'mDescargar'", Button.class);
    
  }
}
