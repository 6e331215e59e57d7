package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;

/**
 * Binds the toolbar and the bottom menu by id; unbind clears nothing.
 */
public class CercaMioActivity_ViewBinding implements Unbinder
{

    public CercaMioActivity_ViewBinding(CercaMioActivity target, View source)
    {

        target.mToolbar = a_2.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mMenu = a_2.c(source, R.id.menu, "field 'mMenu'", LinearLayout.class);
    }

    public void unbind()
    {

    }
}
