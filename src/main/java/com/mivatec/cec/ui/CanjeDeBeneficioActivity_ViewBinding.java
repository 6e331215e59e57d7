/*
 * Binds the toolbar, the prize-name text, the email field and the confirm button of
 * CanjeDeBeneficioActivity by id. mNombrePremio is read from the view with id codigoCanjeTV. A
 * missing view, or one of another class, fails in the constructor with the quoted field name in
 * the message.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class CanjeDeBeneficioActivity_ViewBinding implements Unbinder {

    private CanjeDeBeneficioActivity target;

    public CanjeDeBeneficioActivity_ViewBinding(CanjeDeBeneficioActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        target.mNombrePremio = Utils.findRequiredViewAsType(source, R.id.codigoCanjeTV, "field 'mNombrePremio'", TextView.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'mEmail'", EditText.class);
        target.mCanjear = Utils.findRequiredViewAsType(source, R.id.confirmarBoton, "field 'mCanjear'", Button.class);    }

    @Override
    public void unbind() {
        CanjeDeBeneficioActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the four fields are nulled, so any later unbind call throws
        // instead of clearing twice.
        this.target = null;

        target.mToolbar = null;
        target.mNombrePremio = null;
        target.mEmail = null;
        target.mCanjear = null;
    }
}
