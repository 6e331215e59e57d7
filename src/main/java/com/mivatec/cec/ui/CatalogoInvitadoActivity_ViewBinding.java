/*
 * Assigns the toolbar and catalog container found under the root view to the activity's public
 * fields when ButterKnife.bind runs. Each lookup throws if its id is missing or has another type;
 * unbind does nothing.
 */
package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class CatalogoInvitadoActivity_ViewBinding implements Unbinder
{

    public CatalogoInvitadoActivity_ViewBinding(CatalogoInvitadoActivity target, View source)
    {

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLayoutCatalogo = Utils.findRequiredViewAsType(source, R.id.layoutCatalogoInv, "field 'mLayoutCatalogo'", LinearLayout.class);
    }

    public void unbind()
    {

    }
}
