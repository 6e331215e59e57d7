package com.mivatec.cec.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class AcercaDeActivity_ViewBinding implements Unbinder {

    public AcercaDeActivity_ViewBinding(AcercaDeActivity target, View source) {
        // This is the only field the activity reads, and it is filled before onCreate sets its
        // text.
        target.textView7 = Utils.c(source, R.id.textView7, "field 'textView7'", TextView.class);    }

}
