package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

/**
 * Binds the toolbar, the prize list and the bottom menu bar. RubroActivity reads the menu entries
 * from this bar.
 */
public class RubroActivity_ViewBinding implements Unbinder {

    /**
     * The ids must match activity_rubro, or binding fails when it looks up the view.
     */
    public RubroActivity_ViewBinding(RubroActivity activity, View root) {
        activity.mToolbar = Utils.c(root, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mListaPremios = Utils.c(root, R.id.recyclerViewPremiosRubro, "field 'mListaPremios'", RecyclerView.class);
        activity.mBarraMenu = Utils.c(root, R.id.menu, "field 'mBarraMenu'", LinearLayout.class);
    }


}
