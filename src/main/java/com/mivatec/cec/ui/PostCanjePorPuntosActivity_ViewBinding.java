/*
 * Connects PostCanjePorPuntosActivity's four text views, button and toolbar to views found in an
 * inflated layout, and clears them on unbind. Each lookup is required and typed, so a missing id
 * or a wrong view type fails at bind time. After unbinding, the binding holds no target, and a
 * second unbind throws.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class PostCanjePorPuntosActivity_ViewBinding implements Unbinder {
    private PostCanjePorPuntosActivity target;

    /**
     * Sets all six view fields at once, and the activity's onCreate needs every one of them right
     * after binding.
     */
    public PostCanjePorPuntosActivity_ViewBinding(PostCanjePorPuntosActivity target, View source) {
        this.target = target;
        target.mCodigo = Utils.findRequiredViewAsType(source, R.id.codigoCanjeTV, "field 'mCodigo'", TextView.class);
        target.mSocio = Utils.findRequiredViewAsType(source, R.id.socioRetira, "field 'mSocio'", TextView.class);
        target.mSucursal = Utils.findRequiredViewAsType(source, R.id.sucursalRetira, "field 'mSucursal'",
                TextView.class);
        target.mVencimiento = Utils.findRequiredViewAsType(source, R.id.vencimientoRetira,
                "field 'mVencimiento'", TextView.class);
        target.mBoton = Utils.findRequiredViewAsType(source, R.id.volverCatalogoBoton, "field 'mBoton'", Button.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'",
                Toolbar.class);
    }

    @Override
    public void unbind() {
        PostCanjePorPuntosActivity target = this.target;
        // The target is cleared before the fields, so a repeated call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled here. The redemption, member id and network helper stay set
        // on the activity.
        target.mCodigo = null;
        target.mSocio = null;
        target.mSucursal = null;
        target.mVencimiento = null;
        target.mBoton = null;
        target.mToolbar = null;
    }
}
