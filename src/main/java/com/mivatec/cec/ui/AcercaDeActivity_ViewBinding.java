/*
 * Binds AcercaDeActivity's textoVersion to the view with id textView7 in the given root and fails
 * at once if that view is absent or not a TextView. unbind clears the field once and rejects a
 * second call.
 */
package com.mivatec.cec.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class AcercaDeActivity_ViewBinding implements Unbinder {

    private AcercaDeActivity target;

    public AcercaDeActivity_ViewBinding(AcercaDeActivity target, View source) {
        this.target = target;
        target.textoVersion = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textoVersion'", TextView.class);    }

    @Override
    public void unbind() {
        AcercaDeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textoVersion = null;
    }
}
