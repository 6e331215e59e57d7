/*
 * Assigns mToolbar from the view with id actionBar, throwing if that view is missing or is not a
 * Toolbar; unbind does nothing.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class ComoSumarPuntosActivity_ViewBinding implements Unbinder
{

    public ComoSumarPuntosActivity_ViewBinding(ComoSumarPuntosActivity target, View source)
    {

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    }

    public void unbind()
    {

    }
}
