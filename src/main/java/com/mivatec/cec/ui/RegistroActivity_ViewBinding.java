/*
 * Binds RegistroActivity's form and overlay views from an inflated layout. The constructor looks
 * up each id and stores the view in the target's public field, and unbind later clears those
 * fields and the target reference. The binding must be constructed after the layout is set, and
 * unbind may run only once.
 */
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

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class RegistroActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private RegistroActivity target;

    public RegistroActivity_ViewBinding(RegistroActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has a
        // different type; the quoted field name appears in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mToolbar'",
                Toolbar.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'",
                ScrollView.class);
        target.mNombre = Utils.findRequiredViewAsType(source, R.id.altaNombre, "field 'mNombre'",
                EditText.class);
        target.mApellido = Utils.findRequiredViewAsType(source, R.id.altaApellido, "field 'mApellido'",
                EditText.class);
        target.mDni = Utils.findRequiredViewAsType(source, R.id.altaDni, "field 'mDni'", EditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup,
                "field 'mRadioGroup'", RadioGroup.class);

        // The two radio buttons are only held in locals and never stored on the target, so these
        // lookups just check that the views exist with the right type.
        RadioButton mRadioHombre =
                Utils.findRequiredViewAsType(source, R.id.radioButtonHombre,
                "field 'mRadioHombre'", RadioButton.class);
        RadioButton mRadioMujer = Utils.findRequiredViewAsType(source, R.id.radioButtonMujer,
                "field 'mRadioMujer'", RadioButton.class);

        target.mEmail = Utils.findRequiredViewAsType(source, R.id.altaEmail, "field 'mEmail'",
                EditText.class);
        target.mContraseña = Utils.findRequiredViewAsType(source, R.id.altaContraseña,
                "field 'mContraseña'", EditText.class);
        target.mReingreseContraseña = Utils.findRequiredViewAsType(source, R.id
                        .altaReingreseContraseña,
                "field 'mReingreseContraseña'", EditText.class);
        target.mBotonCrear = Utils.findRequiredViewAsType(source, R.id.buttonAltaCrear,
                "field 'mBotonCrear'", Button.class);

        target.mLayoutPost = Utils.findRequiredViewAsType(source, R.id.layoutPost,
                "field 'mLayoutPost'", RelativeLayout.class);
        target.mImagenResultado = Utils.findRequiredViewAsType(source, R.id.imagenResultado,
                "field 'mImagenResultado'", ImageView.class);
        target.mTextoPost = Utils.findRequiredViewAsType(source, R.id.textoPost, "field 'mTextoPost'",
                TextView.class);
        target.mCargaPost = Utils.findRequiredViewAsType(source, R.id.cargaPost, "field 'mCargaPost'",
                ProgressBar.class);
    }

    /**
     * Calling unbind a second time throws IllegalStateException, because target is set to null
     * before the fields are cleared. Only the fourteen view fields stored by the constructor are
     * cleared; the radio buttons were never stored.
     */
    @Override
    public void unbind() {
        RegistroActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mScrollView = null;
        target.mNombre = null;
        target.mApellido = null;
        target.mDni = null;
        target.mRadioGroup = null;
        target.mEmail = null;
        target.mContraseña = null;
        target.mReingreseContraseña = null;
        target.mBotonCrear = null;
        target.mLayoutPost = null;
        target.mImagenResultado = null;
        target.mTextoPost = null;
        target.mCargaPost = null;
    }
}
