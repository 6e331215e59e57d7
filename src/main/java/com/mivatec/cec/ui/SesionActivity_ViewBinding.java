/*
 * Connects SesionActivity's toolbar, four text views and detail list to views found under root by
 * id. Each view must exist and have the expected type, or construction throws with the field name.
 * unbind nulls all six fields and may run only once.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class SesionActivity_ViewBinding implements Unbinder {

    private SesionActivity target;

    /**
     * All six lookups must succeed before onCreate sets text on these fields.
     */
    public SesionActivity_ViewBinding(SesionActivity activity, View root) {
        this.target = activity;
        activity.mToolbar = Utils.findRequiredViewAsType(root, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        activity.mNombreSesion = Utils.findRequiredViewAsType(root, R.id.textNombreSesionText, "field 'mNombreSesion'", TextView.class);
        activity.mCantidadSesion = Utils.findRequiredViewAsType(root, R.id.textCantidadSesionText, "field 'mCantidadSesion'", TextView.class);
        activity.mImporteSesion = Utils.findRequiredViewAsType(root, R.id.textImporteSesionText, "field 'mImporteSesion'", TextView.class);
        activity.mVencimientoSesion = Utils.findRequiredViewAsType(root, R.id.textVencimientoSesionText, "field 'mVencimientoSesion'", TextView.class);
        activity.mListaDetalles = Utils.findRequiredViewAsType(root, R.id.listaDetallesSesion, "field 'mListaDetalles'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SesionActivity target = this.target;
        // target is nulled after the first unbind, so a second call is detected and throws instead
        // of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mNombreSesion = null;
        target.mCantidadSesion = null;
        target.mImporteSesion = null;
        target.mVencimientoSesion = null;
        target.mListaDetalles = null;
    }
}
