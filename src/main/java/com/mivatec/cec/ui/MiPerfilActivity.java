/*
 * Shows a read-only profile screen for the member passed in the launching intent under
 * "OBJETO_SOCIO", copying that member's fields into text views that ButterKnife binds. It also
 * opens the preferences file named by a string resource. A static getter exposes those preferences
 * to the edit-data and logout click listeners, which both receive the activity itself. Any toolbar
 * item closes the screen.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.ui.callbacks.LogoutClickListener;
import app.ui.callbacks.OpenMisDatosClickListener;
import app.club.model.Member;
import app.helpers.AppUtils;

public class MiPerfilActivity extends AppCompatActivity {

    public SharedPreferences prefs;

    public Member socio;
    public Toolbar mToolbar;
    public TextView mNombre;
    public TextView mMail;
    public TextView mDocumento;
    public TextView mPuntos;
    public TextView mTarjeta;
    public TextView mLocalidad;

    public LinearLayout mEditarDatos;
    public LinearLayout mCerrarSesion;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_perfil);
        // Binding must come after setContentView so the layout's views exist, and before any bound
        // field is read below.
        ButterKnife.bind(this);

        // SharedPreferences
        prefs = getSharedPreferences(getResources().getString(R.string.PREFS_FILE), MODE_PRIVATE);
        // When the intent lacks this extra, socio is null and the first field access below throws.
        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");

        // Toolbar
        final Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Mi perfil");

        AppUtils.setTextFrom(new StringBuilder().append(socio.firstName).append(" "), socio.lastName, mNombre);
        mMail.setText(socio.email);
        mDocumento.setText(socio.documentNumber);
        mPuntos.setText(socio.pointsBalance);
        mTarjeta.setText(socio.cardNumber);
        mLocalidad.setText(socio.locality);

        mEditarDatos.setOnClickListener(new OpenMisDatosClickListener(this));
        mCerrarSesion.setOnClickListener(new LogoutClickListener(this));

    }

    // Acceso usado por los listeners
    public static SharedPreferences getPrefs(final MiPerfilActivity activity) {
        return activity.prefs;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The item is never inspected, so every menu item, including the up arrow, simply closes
        // the screen.
        finish();
        return true;
    }
}
