package com.mivatec.cec.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class SeleccionLocalidadActivity_ViewBinding implements Unbinder {

    /**
     * Binds the toolbar, the city list and the search box used for filtering.
     */
    public SeleccionLocalidadActivity_ViewBinding(SeleccionLocalidadActivity activity, View root) {
        activity.mToolbar = Utils.c(root, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
        activity.mListaLocalidades = Utils.c(root, R.id.listaLocalidades, "field 'mListaLocalidades'", RecyclerView.class);
        // The search EditText must exist before onCreate attaches its listeners.
        activity.editText = Utils.c(root, R.id.buscarLocalidad, "field 'editText'", EditText.class);
    }


}
