package com.mivatec.cec.ui;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;

import com.mivatec.cec.R;

/**
 * Binds the branch list container, toolbar, mail text and close button into ContactoActivity.
 */
public class ContactoActivity_ViewBinding implements Unbinder {
  /**
   * mLayoutLocales must be bound before showLocales adds rows to it.
   */
  public ContactoActivity_ViewBinding(ContactoActivity target, View source) {
    target.mLayoutLocales = a_2.c(source, R.id.localesLayout, "field 'mLayoutLocales'", LinearLayout.class);
    target.mToolbar = a_2.c(source, R.id.actionBar, "field 'mToolbar'", Toolbar.class);
    target.mCorreo = a_2.c(source, R.id.correoTV, "field 'mCorreo'", TextView.class);
    target.mFabLocales = a_2.c(source, R.id.fabLocales, "field 'mFabLocales'", FloatingActionButton.class);
  }

}
