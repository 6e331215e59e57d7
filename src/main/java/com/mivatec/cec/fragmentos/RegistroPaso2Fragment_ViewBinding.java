/*
 * Connects a RegistroPaso2Fragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each required view by id in source, checks its class and stores the
 * view in a field of the fragment. unbind clears those fields. The constructor must run once the
 * layout exists, and unbind may be called only once per instance.
 */
package com.mivatec.cec.fragmentos;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class RegistroPaso2Fragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind. A null here marks the bindings as already
     * cleared.
     */
    private RegistroPaso2Fragment target;

    public RegistroPaso2Fragment_ViewBinding(RegistroPaso2Fragment target, View source) {
        this.target = target;
        // The wrapper layouts are looked up only into locals. Because the lookup is required, a
        // layout that lacks any of these ids still fails here, with an error naming the quoted
        // field.
        TextInputLayout nombreWrapper = Utils.findRequiredViewAsType(source, R.id.nombreWrapper, "field 'mNombreWrapper'", TextInputLayout.class);
        target.mNombre = Utils.findRequiredViewAsType(source, R.id.altaNombre, "field 'mNombre'", EditText.class);
        TextInputLayout apellidoWrapper = Utils.findRequiredViewAsType(source, R.id.apellidoWrapper, "field 'mApellidoWrapper'", TextInputLayout.class);
        target.mApellido = Utils.findRequiredViewAsType(source, R.id.altaApellido, "field 'mApellido'", EditText.class);
        TextInputLayout dniWrapper = Utils.findRequiredViewAsType(source, R.id.dniWrapper, "field 'mDniWrapper'", TextInputLayout.class);
        target.mDni = Utils.findRequiredViewAsType(source, R.id.altaDni, "field 'mDni'", EditText.class);
        TextInputLayout fechaNacWrapper = Utils.findRequiredViewAsType(source, R.id.fechaNacWrapper, "field 'mFechaNacWrapper'", TextInputLayout.class);
        TextInputLayout generoWrapper = Utils.findRequiredViewAsType(source, R.id.generoWrapper, "field 'mGeneroWrapper'", TextInputLayout.class);
        // Each remaining lookup also fails at once when its id is absent or its view is not of the
        // given class, so a broken layout shows up on creation and not at first use.
        target.mFinalizar = Utils.findRequiredViewAsType(source, R.id.botonFlotanteAlta, "field 'mFinalizar'", FloatingActionButton.class);
        target.mLayoutPost = Utils.findRequiredViewAsType(source, R.id.layoutPost, "field 'mLayoutPost'", RelativeLayout.class);
        target.mImagenResultado = Utils.findRequiredViewAsType(source, R.id.imagenResultado, "field 'mImagenResultado'", ImageView.class);
        target.mTextoPost = Utils.findRequiredViewAsType(source, R.id.textoPost, "field 'mTextoPost'", TextView.class);
        target.mCargaPost = Utils.findRequiredViewAsType(source, R.id.cargaPost, "field 'mCargaPost'", ProgressBar.class);    }

    @Override
    public void unbind() {
        RegistroPaso2Fragment target = this.target;
        // A second unbind is rejected with an exception rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the fragment even though the fragment itself stays alive.
        this.target = null;

        // Only the fields assigned in the constructor are nulled, so the fragment keeps no
        // references to these views after unbinding.
        target.mNombre = null;
        target.mApellido = null;
        target.mDni = null;
        target.mFinalizar = null;
        target.mLayoutPost = null;
        target.mImagenResultado = null;
        target.mTextoPost = null;
        target.mCargaPost = null;
    }
}
