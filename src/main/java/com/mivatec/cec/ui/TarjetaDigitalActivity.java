/*
 * Shows a member's digital card using whatever member data the opening intent carries. A tap on
 * the card runs a flip listener that is given this activity. onCreate binds the views, sets up the
 * toolbar, resolves the member from one of three extra layouts and fills the six front texts once;
 * nothing refreshes them afterwards. The back-side flag lives on the activity and is read and set
 * only through two static accessors that take the activity as an argument. Any selected menu item
 * closes the screen.
 */
package com.mivatec.cec.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.club.model.Member;
import app.helpers.AppUtils;
import app.ui.callbacks.TarjetaFlipClickListener;

import com.mivatec.cec.R;

/**
 * The member's digital card: name, document, card number and type, join date and points on the
 * front; a tap on the card flips it to the back and back again (TarjetaFlipClickListener).
 */
public class TarjetaDigitalActivity extends AppCompatActivity {

    /**
     * Public, so code outside the activity that holds an instance can reach these views; all of
     * them are bound in onCreate and are null before it runs.
     */
    public Toolbar mToolbar;
    public ImageView mTarjeta;
    public LinearLayout mLayoutDatos;
    public LinearLayout mLayoutDorso;
    public TextView mNombre, mDocumento, mNumeroTarjeta, mTipoTarjeta, mFechaAlta, mPuntos;

    public Member socio;
    /**
     * Starts false in each new instance; only the static setter changes it.
     */
    public boolean dorsoVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarjeta_digital);
        mToolbar = (Toolbar) findViewById(R.id.actionBar);
        mTarjeta = (ImageView) findViewById(R.id.tarjetaFrente);
        mLayoutDatos = (LinearLayout) findViewById(R.id.layoutDatos);
        mLayoutDorso = (LinearLayout) findViewById(R.id.layoutDorso);
        mNombre = (TextView) findViewById(R.id.nombreTarjeta);
        mDocumento = (TextView) findViewById(R.id.documentoTarjeta);
        mNumeroTarjeta = (TextView) findViewById(R.id.numeroTarjeta);
        mTipoTarjeta = (TextView) findViewById(R.id.tipoTarjeta);
        mFechaAlta = (TextView) findViewById(R.id.fechaAltaTarjeta);
        mPuntos = (TextView) findViewById(R.id.puntosTarjeta);

        // setupToolbar's return value is used only to load the back-arrow drawable, which then
        // replaces the action bar's up indicator.
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Mi tarjeta digital");

        // Most openers send the member as OBJETO_SOCIO, Cerca Mío sends it as DATOS_SOCIO and the
        // legacy home sends only its name, document and card number.
        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");
        if (socio == null) socio = getIntent().getParcelableExtra("DATOS_SOCIO");
        // The last fallback fills only name, document and card number; card type, join date and
        // points keep whatever a freshly built Member holds.
        if (socio == null) {
            socio = new Member();
            socio.firstName = getIntent().getStringExtra("NOMBRE");
            socio.lastName = getIntent().getStringExtra("APELLIDO");
            socio.documentNumber = getIntent().getStringExtra("DNI");
            socio.cardNumber = getIntent().getStringExtra("TARJETA");
        }

        // First and last name are joined with a single space.
        mNombre.setText(socio.firstName + " " + socio.lastName);
        mDocumento.setText(socio.documentNumber);
        mNumeroTarjeta.setText(socio.cardNumber);
        mTipoTarjeta.setText(socio.cardType);
        mFechaAlta.setText(socio.joinDate);
        mPuntos.setText(socio.pointsBalance);

        // The listener sits on the whole card layout rather than on the image, so a tap anywhere
        // on the card reaches it.
        findViewById(R.id.layoutTarjeta).setOnClickListener(new TarjetaFlipClickListener(this));
    }

    /**
     * Static and read-only, so any holder of an activity can query the flag without changing it.
     */
    public static boolean isDorsoVisible(TarjetaDigitalActivity activity) {
        return activity.dorsoVisible;
    }

    public static void setDorsoVisible(TarjetaDigitalActivity activity, boolean dorsoVisible) {
        activity.dorsoVisible = dorsoVisible;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item, the toolbar's up arrow included, finishes the activity and is
        // reported as handled.
        finish();
        return true;
    }
}
