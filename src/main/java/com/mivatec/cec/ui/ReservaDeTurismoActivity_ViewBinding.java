package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.Utils;

import com.mivatec.cec.R;

/**
 * Binds the booking layout views into the activity. The branch and date fields are looked up
 * separately in onCreate.
 */
public class ReservaDeTurismoActivity_ViewBinding implements Unbinder {

    public ReservaDeTurismoActivity_ViewBinding(ReservaDeTurismoActivity target, View source) {
        target.mToolbar = Utils.c(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        target.mNombreReserva = Utils.c(source, R.id.reservaInfoTV, "field 'mNombreReserva'", TextView.class);
        target.mTelefono = Utils.c(source, R.id.telefonoET, "field 'mTelefono'", EditText.class);
        target.mEmail = Utils.c(source, R.id.emailET, "field 'mEmail'", EditText.class);
        target.mCanjear = Utils.c(source, R.id.confirmarBoton, "field 'mCanjear'", Button.class);
    }
}
