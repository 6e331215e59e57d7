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

    public RegistroPaso2Fragment_ViewBinding(RegistroPaso2Fragment target, View source) {
        // The wrapper layouts are looked up only into locals, so a missing view still fails
        // binding, but the fragment keeps no reference to them.
        TextInputLayout nombreWrapper = Utils.c(source, R.id.nombreWrapper, "field 'mNombreWrapper'", TextInputLayout.class);
        // Each EditText is bound right after its wrapper, so the fragment's fields follow the
        // order of the form.
        target.mNombre = Utils.c(source, R.id.altaNombre, "field 'mNombre'", EditText.class);
        TextInputLayout apellidoWrapper = Utils.c(source, R.id.apellidoWrapper, "field 'mApellidoWrapper'", TextInputLayout.class);
        target.mApellido = Utils.c(source, R.id.altaApellido, "field 'mApellido'", EditText.class);
        TextInputLayout dniWrapper = Utils.c(source, R.id.dniWrapper, "field 'mDniWrapper'", TextInputLayout.class);
        target.mDni = Utils.c(source, R.id.altaDni, "field 'mDni'", EditText.class);
        TextInputLayout fechaNacWrapper = Utils.c(source, R.id.fechaNacWrapper, "field 'mFechaNacWrapper'", TextInputLayout.class);
        TextInputLayout generoWrapper = Utils.c(source, R.id.generoWrapper, "field 'mGeneroWrapper'", TextInputLayout.class);
        // The result views below only get fields, so the fragment can swap between form and result
        // without doing its own lookups.
        target.mFinalizar = Utils.c(source, R.id.botonFlotanteAlta, "field 'mFinalizar'", FloatingActionButton.class);
        target.mLayoutPost = Utils.c(source, R.id.layoutPost, "field 'mLayoutPost'", RelativeLayout.class);
        target.mImagenResultado = Utils.c(source, R.id.imagenResultado, "field 'mImagenResultado'", ImageView.class);
        target.mTextoPost = Utils.c(source, R.id.textoPost, "field 'mTextoPost'", TextView.class);
        target.mCargaPost = Utils.c(source, R.id.cargaPost, "field 'mCargaPost'", ProgressBar.class);    }

}
