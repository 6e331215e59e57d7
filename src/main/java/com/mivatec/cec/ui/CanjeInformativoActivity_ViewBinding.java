/*
 * Binds CanjeInformativoActivity's toolbar, steps list, back-to-catalog button and prize text by
 * id. mPremio is read from the view with id codigoCanjeTV. Each lookup fails immediately, naming
 * the field, when its view is missing or of another class.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class CanjeInformativoActivity_ViewBinding implements Unbinder {

    private CanjeInformativoActivity target;

    public CanjeInformativoActivity_ViewBinding(CanjeInformativoActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        target.mListaPasos = Utils.findRequiredViewAsType(source, R.id.recyclerViewPasos, "field 'mListaPasos'", RecyclerView.class);
        target.mVolver = Utils.findRequiredViewAsType(source, R.id.volverCatalogo, "field 'mVolver'", Button.class);
        target.mPremio = Utils.findRequiredViewAsType(source, R.id.codigoCanjeTV, "field 'mPremio'", TextView.class);    }

    @Override
    public void unbind() {
        // unbind works once. It clears the target reference, then the four view fields, and throws
        // if it is called again.
        CanjeInformativoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mListaPasos = null;
        target.mVolver = null;
        target.mPremio = null;
    }
}
