/*
 * Binds the five views that ReservaDeTurismoActivity reads through its instance fields, and clears
 * them again on unbind. The branch and date fields are not bound here; the activity finds those
 * itself with findViewById. Each lookup throws if its id is absent or the view has another type,
 * and a second unbind throws IllegalStateException.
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

public class ReservaDeTurismoActivity_ViewBinding implements Unbinder {

    private ReservaDeTurismoActivity target;

    public ReservaDeTurismoActivity_ViewBinding(ReservaDeTurismoActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        target.mNombreReserva = Utils.findRequiredViewAsType(source, R.id.reservaInfoTV, "field 'mNombreReserva'", TextView.class);
        target.mTelefono = Utils.findRequiredViewAsType(source, R.id.telefonoET, "field 'mTelefono'", EditText.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'mEmail'", EditText.class);
        target.mCanjear = Utils.findRequiredViewAsType(source, R.id.confirmarBoton, "field 'mCanjear'", Button.class);
    }

    @Override
    public void unbind() {
        ReservaDeTurismoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mNombreReserva = null;
        target.mTelefono = null;
        target.mEmail = null;
        target.mCanjear = null;
    }
}
