/*
 * Binds the past-draw screen's views: the constructor finds each of six views by id in source,
 * checks its type and stores it in a field of the activity. unbind sets those fields back to null.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

/**
 * Binds the past raffle's toolbar, texts and prize list; all six ids must exist in
 * activity_sorteo_anterior.
 */
public class SorteoAnteriorActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until the first unbind; null means the bindings were
     * already cleared.
     */
    private SorteoAnteriorActivity target;

    public SorteoAnteriorActivity_ViewBinding(SorteoAnteriorActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field in the message, if the id is missing or
        // the view is not of the given class. A failure here leaves the fields after it unset.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        target.mListaPremiosSorteados = Utils.findRequiredViewAsType(source, R.id.recyclerViewPremiosSorteados, "field 'mListaPremiosSorteados'", RecyclerView.class);
        target.mTitulo = Utils.findRequiredViewAsType(source, R.id.tituloSorteo, "field 'mTitulo'", TextView.class);
        target.mFecha = Utils.findRequiredViewAsType(source, R.id.fechaSorteo, "field 'mFecha'", TextView.class);
        target.mChances = Utils.findRequiredViewAsType(source, R.id.chancesSorteo, "field 'mChances'", TextView.class);
        target.mHeaderChances = Utils.findRequiredViewAsType(source, R.id.headerChances, "field 'mHeaderChances'", TextView.class);
    }

    @Override
    public void unbind() {
        SorteoAnteriorActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are, so the check above catches every later call.
        this.target = null;

        target.mToolbar = null;
        target.mListaPremiosSorteados = null;
        target.mTitulo = null;
        target.mFecha = null;
        target.mChances = null;
        target.mHeaderChances = null;
    }
}
