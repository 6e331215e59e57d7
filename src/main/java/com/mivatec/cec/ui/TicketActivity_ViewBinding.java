package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;

/**
 * Assigns every view field of TicketActivity from the inflated layout, by view id. showTicket
 * depends on all of these being set.
 */
public class TicketActivity_ViewBinding implements Unbinder {
    public TicketActivity_ViewBinding(TicketActivity ticketActivity, View view) {
        // The id actionBar is bound to mToolbar, which setupToolbar then installs as the action
        // bar.
        ticketActivity.mToolbar = a_2.c(view, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        ticketActivity.mDescripcion = a_2.c(view, R.id.datosDescripcion, "field 'mDescripcion'", TextView.class);
        ticketActivity.mFecha = a_2.c(view, R.id.datosFecha, "field 'mFecha'", TextView.class);
        ticketActivity.mFechaAnulado = a_2.c(view, R.id.datosFechaAnulado, "field 'mFechaAnulado'", TextView.class);
        ticketActivity.mHora = a_2.c(view, R.id.datosHora, "field 'mHora'", TextView.class);
        ticketActivity.mImporte = a_2.c(view, R.id.datosImporte, "field 'mImporte'", TextView.class);
        ticketActivity.mLocal = a_2.c(view, R.id.datosLocal, "field 'mLocal'", TextView.class);
        ticketActivity.mPuntos = a_2.c(view, R.id.datosPuntos, "field 'mPuntos'", TextView.class);
        ticketActivity.mNumeroTicket = a_2.c(view, R.id.datosTicket, "field 'mNumeroTicket'", TextView.class);
        ticketActivity.mUsuario = a_2.c(view, R.id.datosUsuario, "field 'mUsuario'", TextView.class);
        ticketActivity.mUsuarioAnulado = a_2.c(view, R.id.datosUsuarioAnulado, "field 'mUsuarioAnulado'", TextView.class);
        ticketActivity.mUsuarioAnuladoLabel = a_2.c(view, R.id.labelUsuarioAnulado, "field 'mUsuarioAnuladoLabel'", TextView.class);
        ticketActivity.mFechaAnuladoLabel = a_2.c(view, R.id.labelFechaAnulado, "field 'mFechaAnuladoLabel'", TextView.class);
    }
}
