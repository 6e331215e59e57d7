/*
 * Connects Main2Activity's public view fields to views found by id in the bound layout, and later
 * clears them. The constructor fills each field through ButterKnife's Utils lookups; unbind nulls
 * every field and drops the reference to the activity, so it can run only once. Every layout
 * Main2Activity may load has to carry each required id, since a missing one makes the constructor
 * throw, while imagenFija alone may be absent and then leaves mImagenFija null.
 */
package com.mivatec.cec.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class Main2Activity_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private Main2Activity target;

    /**
     * view is the root searched for every id; the field name string only feeds the error message
     * raised when a required view is missing or has the wrong type.
     */
    public Main2Activity_ViewBinding(Main2Activity activity, View view) {
        this.target = activity;
        activity.mNavigation = Utils.findRequiredViewAsType(view, R.id.navigation, "field 'mNavigation'", NavigationView.class);
        activity.mDrawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        activity.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        activity.mLayoutSlider = Utils.findRequiredViewAsType(view, R.id.layoutSlider, "field 'mLayoutSlider'", RelativeLayout.class);
        activity.mLayoutPrincipal = Utils.findRequiredViewAsType(view, R.id.layoutPrincipal, "field 'mLayoutPrincipal'", RelativeLayout.class);
        activity.mMenues = Utils.findRequiredViewAsType(view, R.id.listaMenues, "field 'mMenues'", RecyclerView.class);
        activity.mLayoutInfo = Utils.findRequiredViewAsType(view, R.id.layoutInfo, "field 'mLayoutInfo'", RelativeLayout.class);
        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Optional lookup: returns null instead of throwing when the layout has no imagenFija.
        activity.mImagenFija = Utils.findOptionalViewAsType(view, R.id.imagenFija, "field 'mImagenFija'", ImageView.class);
        activity.mListaVieja = Utils.findRequiredViewAsType(view, R.id.listaMenuesVieja, "field 'mListaVieja'", RecyclerView.class);
        activity.mBotonRegistrate = Utils.findRequiredViewAsType(view, R.id.botonRegistrate, "field 'mBotonRegistrate'", LinearLayout.class);
        activity.mBotonResumen = Utils.findRequiredViewAsType(view, R.id.botonResumen, "field 'mBotonResumen'", LinearLayout.class);
        activity.mBotonMisPuntos = Utils.findRequiredViewAsType(view, R.id.botonMisPuntos, "field 'mBotonMisPuntos'", LinearLayout.class);
        activity.mBotonMisDatos = Utils.findRequiredViewAsType(view, R.id.botonMisDatos, "field 'mBotonMisDatos'", LinearLayout.class);
        activity.mBotonTarjetaDigital = Utils.findRequiredViewAsType(view, R.id.botonTarjetaDigital, "field 'mBotonTarjetaDigital'", RelativeLayout.class);
        activity.mTituloMisDatos = Utils.findRequiredViewAsType(view, R.id.tituloMisDatos, "field 'mTituloMisDatos'", TextView.class);
        activity.mPuntos = Utils.findRequiredViewAsType(view, R.id.puntosBotonera, "field 'mPuntos'", TextView.class);
        // textView9 and textView11 back the two text links wired in setupTextListeners.
        activity.mEnlaceBases = Utils.findRequiredViewAsType(view, R.id.textView9, "field 'mEnlaceBases'", TextView.class);
        activity.mEnlacePolitica = Utils.findRequiredViewAsType(view, R.id.textView11, "field 'mEnlacePolitica'", TextView.class);
    }

    @Override
    public void unbind() {
        Main2Activity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null, so the activity must not touch these views after
        // unbind.
        target.mNavigation = null;
        target.mDrawerLayout = null;
        target.mAppBarLayout = null;
        target.mLayoutSlider = null;
        target.mLayoutPrincipal = null;
        target.mMenues = null;
        target.mLayoutInfo = null;
        target.mToolbar = null;
        target.mImagenFija = null;
        target.mListaVieja = null;
        target.mBotonRegistrate = null;
        target.mBotonResumen = null;
        target.mBotonMisPuntos = null;
        target.mBotonMisDatos = null;
        target.mBotonTarjetaDigital = null;
        target.mTituloMisDatos = null;
        target.mPuntos = null;
        target.mEnlaceBases = null;
        target.mEnlacePolitica = null;
    }
}
