/*
 * Fills CuponPage's four view fields by id from the inflated layout, each lookup failing if the
 * view is missing or of another type. The binding keeps the page as its target until unbind, which
 * nulls the same four fields.
 */
package com.mivatec.cec.fragmentos;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class CuponPage_ViewBinding implements Unbinder {
  private CuponPage target;

  public CuponPage_ViewBinding(CuponPage target, View source) {
    this.target = target;

    target.mImagen = Utils.findRequiredViewAsType(source, R.id.imagenCupon, "field 'mImagen'", ImageView.class);
    
    target.mTitulo = Utils.findRequiredViewAsType(source, R.id.tituloCupon, "field 'mTitulo'", TextView.class);
    
    target.mDescripcion = Utils.findRequiredViewAsType(source, R.id.descripionCupon, "field 'mDescripcion'", TextView.class);
    
    target.mDescargar = Utils.findRequiredViewAsType(source, R.id.descargarCupon, "field 'mDescargar'", Button.class);
    
  }

  @Override
  public void unbind() {
    CuponPage target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagen = null;
    target.mTitulo = null;
    target.mDescripcion = null;
    target.mDescargar = null;
  }
}
