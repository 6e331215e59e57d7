package com.mivatec.cec.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.Utils;

import com.mivatec.cec.R;

/**
 * Copies the views from the layout set in onCreate into the activity fields. Every id used here
 * must exist in that layout.
 */
public class RegistroActivity_ViewBinding implements Unbinder {

    public RegistroActivity_ViewBinding(RegistroActivity target, View source) {
        target.mToolbar = Utils.c(source, R.id.actionBar, "field 'mToolbar'",
                Toolbar.class);
        target.mScrollView = Utils.c(source, R.id.scroll, "field 'mScrollView'",
                ScrollView.class);
        target.mNombre = Utils.c(source, R.id.altaNombre, "field 'mNombre'",
                EditText.class);
        target.mApellido = Utils.c(source, R.id.altaApellido, "field 'mApellido'",
                EditText.class);
        target.mDni = Utils.c(source, R.id.altaDni, "field 'mDni'", EditText.class);
        target.mRadioGroup = Utils.c(source, R.id.radioGroup,
                "field 'mRadioGroup'", RadioGroup.class);

        // The radio buttons are looked up but not kept, so a missing id still fails the bind.
        RadioButton mRadioHombre =
                Utils.c(source, R.id.radioButtonHombre,
                "field 'mRadioHombre'", RadioButton.class);
        RadioButton mRadioMujer = Utils.c(source, R.id.radioButtonMujer,
                "field 'mRadioMujer'", RadioButton.class);

        target.mEmail = Utils.c(source, R.id.altaEmail, "field 'mEmail'",
                EditText.class);
        target.mContraseña = Utils.c(source, R.id.altaContraseña,
                "field 'mContraseña'", EditText.class);
        target.mReingreseContraseña = Utils.c(source, R.id
                        .altaReingreseContraseña,
                "field 'mReingreseContraseña'", EditText.class);
        target.mBotonCrear = Utils.c(source, R.id.buttonAltaCrear,
                "field 'mBotonCrear'", Button.class);

        // These four views form the result overlay shared by the progress, error and success
        // states.
        target.mLayoutPost = Utils.c(source, R.id.layoutPost,
                "field 'mLayoutPost'", RelativeLayout.class);
        target.mImagenResultado = Utils.c(source, R.id.imagenResultado,
                "field 'mImagenResultado'", ImageView.class);
        target.mTextoPost = Utils.c(source, R.id.textoPost, "field 'mTextoPost'",
                TextView.class);
        target.mCargaPost = Utils.c(source, R.id.cargaPost, "field 'mCargaPost'",
                ProgressBar.class);
    }
}
