/*
 * Binds TicketActivity's toolbar and text views by resource id in the constructor and clears them
 * in unbind. Every lookup is required: findRequiredViewAsType throws when the id is missing from
 * the view or the view has another type, and it names the field in the message. Binding must
 * happen after the activity's layout is set, or the lookups fail.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class TicketActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private TicketActivity target;

    public TicketActivity_ViewBinding(TicketActivity ticketActivity, View view) {
        this.target = ticketActivity;
        ticketActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        ticketActivity.mDescripcion = Utils.findRequiredViewAsType(view, R.id.datosDescripcion, "field 'mDescripcion'", TextView.class);
        ticketActivity.mFecha = Utils.findRequiredViewAsType(view, R.id.datosFecha, "field 'mFecha'", TextView.class);
        ticketActivity.mFechaAnulado = Utils.findRequiredViewAsType(view, R.id.datosFechaAnulado, "field 'mFechaAnulado'", TextView.class);
        ticketActivity.mHora = Utils.findRequiredViewAsType(view, R.id.datosHora, "field 'mHora'", TextView.class);
        ticketActivity.mImporte = Utils.findRequiredViewAsType(view, R.id.datosImporte, "field 'mImporte'", TextView.class);
        ticketActivity.mLocal = Utils.findRequiredViewAsType(view, R.id.datosLocal, "field 'mLocal'", TextView.class);
        ticketActivity.mPuntos = Utils.findRequiredViewAsType(view, R.id.datosPuntos, "field 'mPuntos'", TextView.class);
        ticketActivity.mNumeroTicket = Utils.findRequiredViewAsType(view, R.id.datosTicket, "field 'mNumeroTicket'", TextView.class);
        ticketActivity.mUsuario = Utils.findRequiredViewAsType(view, R.id.datosUsuario, "field 'mUsuario'", TextView.class);
        ticketActivity.mUsuarioAnulado = Utils.findRequiredViewAsType(view, R.id.datosUsuarioAnulado, "field 'mUsuarioAnulado'", TextView.class);
        ticketActivity.mUsuarioAnuladoLabel = Utils.findRequiredViewAsType(view, R.id.labelUsuarioAnulado, "field 'mUsuarioAnuladoLabel'", TextView.class);
        ticketActivity.mFechaAnuladoLabel = Utils.findRequiredViewAsType(view, R.id.labelFechaAnulado, "field 'mFechaAnuladoLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind hits the check above and throws.
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so the activity must
        // not read them after unbinding.
        target.mToolbar = null;
        target.mDescripcion = null;
        target.mFecha = null;
        target.mFechaAnulado = null;
        target.mHora = null;
        target.mImporte = null;
        target.mLocal = null;
        target.mPuntos = null;
        target.mNumeroTicket = null;
        target.mUsuario = null;
        target.mUsuarioAnulado = null;
        target.mUsuarioAnuladoLabel = null;
        target.mFechaAnuladoLabel = null;
    }
}
