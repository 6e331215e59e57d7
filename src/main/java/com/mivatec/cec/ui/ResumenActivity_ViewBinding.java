package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

/**
 * Wires the layout views into the activity's public fields. Each id must exist in the layout with
 * the named type.
 */
public class ResumenActivity_ViewBinding implements Unbinder {

    /**
     * Runs during ButterKnife.bind, so the fields are null before that call in onCreate.
     */
    public ResumenActivity_ViewBinding(ResumenActivity activity, View root) {
        activity.mToolbar = Utils.c(root, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        activity.mNombre = Utils.c(root, R.id.nombre, "field 'mNombre'", TextView.class);
        activity.mPuntos = Utils.c(root, R.id.puntos, "field 'mPuntos'", TextView.class);
        activity.mTarjeta = Utils.c(root, R.id.tarjeta, "field 'mTarjeta'", TextView.class);
        activity.mCerrarSesion = Utils.c(root, R.id.botonCerrarSesion, "field 'mCerrarSesion'", Button.class);
        activity.mVolver = Utils.c(root, R.id.botonVolver, "field 'mVolver'", Button.class);
    }


}
