/*
 * Fills the activity's mToolbar and mMenu from the root view when ButterKnife.bind runs, throwing
 * if either id is missing or has another type; unbind leaves both fields set.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class CercaMioActivity_ViewBinding implements Unbinder
{

    public CercaMioActivity_ViewBinding(CercaMioActivity target, View source)
    {

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", LinearLayout.class);
    }

    public void unbind()
    {

    }
}
