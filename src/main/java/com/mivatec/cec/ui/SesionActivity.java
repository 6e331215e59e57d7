/*
 * Shows one session taken from the "SESION" parcelable: name, quantity, amount and detail text,
 * plus a list of its items through SessionAdapter. Any menu item closes the screen.
 */
package com.mivatec.cec.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import app.helpers.AppUtils;
import app.adapter.SessionAdapter;
import app.club.model.Promotion;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

public class SesionActivity extends AppCompatActivity {
    public Toolbar mToolbar;
    public TextView mNombreSesion;
    public TextView mCantidadSesion;
    public TextView mImporteSesion;
    public TextView mVencimientoSesion;
    public RecyclerView mListaDetalles;

    public Promotion sesion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sesion);

        ButterKnife.bind(this);

        // Both the extras bundle and this parcelable are used without null checks, so the caller
        // must supply them.
        sesion = getIntent().getExtras().getParcelable("SESION");


        Drawable toolbarDrawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(toolbarDrawable);
        mToolbar.setSubtitle("Mis Sesiones");


        mNombreSesion.setText(sesion.getName());
        // The detail list comes from sesion.items.
        mCantidadSesion.setText(sesion.quantity);
        mImporteSesion.setText(sesion.price);
        // The expiry view shows getDetail(), not a date field.
        mVencimientoSesion.setText(sesion.getDetail());


        // Each item of sesion.items becomes a row of the detail list.
        SessionAdapter adaptador = new SessionAdapter(this, sesion.items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        mListaDetalles.setAdapter(adaptador);
        mListaDetalles.setLayoutManager(layoutManager);

    }


    /**
     * Any menu item, the home/up arrow included, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return true;
    }

}
