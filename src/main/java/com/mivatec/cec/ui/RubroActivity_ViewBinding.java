/*
 * Connects RubroActivity's toolbar, prize list and menu bar to views found under root. Each view
 * must exist and have the expected type. unbind nulls them and may run only once.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class RubroActivity_ViewBinding implements Unbinder {

    private RubroActivity target;

    public RubroActivity_ViewBinding(RubroActivity activity, View root) {
        this.target = activity;
        activity.mToolbar = Utils.findRequiredViewAsType(root, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mListaPremios = Utils.findRequiredViewAsType(root, R.id.recyclerViewPremiosRubro, "field 'mListaPremios'", RecyclerView.class);
        // This container is where onCreate looks up the three menu layouts.
        activity.mBarraMenu = Utils.findRequiredViewAsType(root, R.id.menu, "field 'mBarraMenu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RubroActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mListaPremios = null;
        target.mBarraMenu = null;
    }
}
