package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;

/**
 * The toolbar is bound from R.id.actionBar, not R.id.toolbar as in the other screens.
 */
public class ComoSumarPuntosActivity_ViewBinding implements Unbinder
{

    public ComoSumarPuntosActivity_ViewBinding(ComoSumarPuntosActivity target, View source)
    {

        target.mToolbar = a_2.c(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    }

    public void unbind()
    {

    }
}
