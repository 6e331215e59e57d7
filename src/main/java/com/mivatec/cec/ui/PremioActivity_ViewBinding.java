/*
 * Binds PremioActivity's annotated view fields. The constructor looks up each id in the source
 * view, checks its widget type and assigns the view straight to the target's field, which is why
 * those fields are public. A missing id or a view of another type makes the lookup fail, and the
 * quoted field name appears in that error.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class PremioActivity_ViewBinding implements Unbinder {
  /**
   * Each assignment depends only on its own id, so the lookups can run in any order.
   */
  public PremioActivity_ViewBinding(PremioActivity target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mImagen = Utils.findRequiredViewAsType(source, R.id.premioImagen, "field 'mImagen'", ImageView.class);
    target.mNombre = Utils.findRequiredViewAsType(source, R.id.premioNombre, "field 'mNombre'", TextView.class);
    target.mDescripcion = Utils.findRequiredViewAsType(source, R.id.premioDescripcion, "field 'mDescripcion'", TextView.class);
    target.mStock = Utils.findRequiredViewAsType(source, R.id.premioStock, "field 'mStock'", TextView.class);
    target.mBotonCanjear = Utils.findRequiredViewAsType(source, R.id.premioBotonCanjear, "field 'mBotonCanjear'", Button.class);
    target.mCalificar = Utils.findRequiredViewAsType(source, R.id.calificarBoton, "field 'mCalificar'", Button.class);
    target.mNoAlcanza = Utils.findRequiredViewAsType(source, R.id.noMeAlcanza, "field 'mNoAlcanza'", TextView.class);
    target.mEstrella1 = Utils.findRequiredViewAsType(source, R.id.estrella1, "field 'mEstrella1'", ImageView.class);
    target.mEstrella2 = Utils.findRequiredViewAsType(source, R.id.estrella2, "field 'mEstrella2'", ImageView.class);
    target.mEstrella3 = Utils.findRequiredViewAsType(source, R.id.estrella3, "field 'mEstrella3'", ImageView.class);
    target.mEstrella4 = Utils.findRequiredViewAsType(source, R.id.estrella4, "field 'mEstrella4'", ImageView.class);
    target.mEstrella5 = Utils.findRequiredViewAsType(source, R.id.estrella5, "field 'mEstrella5'", ImageView.class);
  }

  /**
   * Nothing is released here, so the activity keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
