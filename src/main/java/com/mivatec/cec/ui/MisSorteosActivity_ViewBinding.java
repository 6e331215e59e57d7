package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MisSorteosActivity_ViewBinding implements Unbinder {
    private MisSorteosActivity target;

    /**
     * Fills every view field before the activity uses them. A missing id or a wrong type makes the
     * lookup throw instead of leaving a null field.
     */
    public MisSorteosActivity_ViewBinding(MisSorteosActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'",
                Toolbar.class);
        target.mLayoutSorteos = Utils.findRequiredViewAsType(source, R.id.layoutSorteosAct,
                "field 'mLayoutSorteos'", LinearLayout.class);
        target.mRecyclerViewSorteosAnteriores =
                Utils.findRequiredViewAsType(source, R.id.recyclerViewSorteosAnteriores,
                "field 'mRecyclerViewSorteosAnteriores'", RecyclerView.class);
        target.mCambiar = Utils.findRequiredViewAsType(source, R.id.botonCambioSorteo, "field 'mCambiar'", Button.class);
        target.mNoHaySorteos = Utils.findRequiredViewAsType(source, R.id.noHayLabel, "field 'mNoHaySorteos'",
                TextView.class);
    }

    @Override
    public void unbind() {
        MisSorteosActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared. Data fields such as the raffle arrays and the member
        // are left as they are.
        target.mToolbar = null;
        target.mLayoutSorteos = null;
        target.mRecyclerViewSorteosAnteriores = null;
        target.mCambiar = null;
        target.mNoHaySorteos = null;
    }
}
