/*
 * Connects the toolbar, locality list and search field of SeleccionLocalidadActivity to views
 * found under root. Each view must exist with the expected type. unbind nulls them and may run
 * only once.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class SeleccionLocalidadActivity_ViewBinding implements Unbinder {

    private SeleccionLocalidadActivity target;

    public SeleccionLocalidadActivity_ViewBinding(SeleccionLocalidadActivity activity, View root) {
        this.target = activity;
        activity.mToolbar = Utils.findRequiredViewAsType(root, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        activity.mListaLocalidades = Utils.findRequiredViewAsType(root, R.id.listaLocalidades, "field 'mListaLocalidades'", RecyclerView.class);
        // onCreate attaches the editor-action and text-change listeners to this field, so it must
        // be bound first.
        activity.mBuscarLocalidad = Utils.findRequiredViewAsType(root, R.id.buscarLocalidad, "field 'mBuscarLocalidad'", EditText.class);
    }

    @Override
    public void unbind() {
        SeleccionLocalidadActivity target = this.target;
        // target is cleared on the first unbind, so a repeat throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mListaLocalidades = null;
        target.mBuscarLocalidad = null;
    }
}
