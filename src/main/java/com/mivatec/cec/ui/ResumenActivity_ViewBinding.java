/*
 * Connects the six view fields of ResumenActivity to views found under root by id. Each view must
 * exist and have the expected type. unbind nulls the same fields and may run only once per
 * instance.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class ResumenActivity_ViewBinding implements Unbinder {

    private ResumenActivity target;

    public ResumenActivity_ViewBinding(ResumenActivity activity, View root) {
        this.target = activity;
        // Throws with a message naming the field if the id is absent or the view is of another
        // type.
        activity.mToolbar = Utils.findRequiredViewAsType(root, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        activity.mNombre = Utils.findRequiredViewAsType(root, R.id.nombre, "field 'mNombre'", TextView.class);
        activity.mPuntos = Utils.findRequiredViewAsType(root, R.id.puntos, "field 'mPuntos'", TextView.class);
        activity.mTarjeta = Utils.findRequiredViewAsType(root, R.id.tarjeta, "field 'mTarjeta'", TextView.class);
        activity.mCerrarSesion = Utils.findRequiredViewAsType(root, R.id.botonCerrarSesion, "field 'mCerrarSesion'", Button.class);
        activity.mVolver = Utils.findRequiredViewAsType(root, R.id.botonVolver, "field 'mVolver'", Button.class);
    }

    @Override
    public void unbind() {
        ResumenActivity target = this.target;
        // target is nulled after the first unbind, so a second call is detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mNombre = null;
        target.mPuntos = null;
        target.mTarjeta = null;
        target.mCerrarSesion = null;
        target.mVolver = null;
    }
}
