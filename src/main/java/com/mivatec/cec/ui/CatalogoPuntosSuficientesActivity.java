package com.mivatec.cec.ui;

import a.b.h.a.o;

import android.os.Bundle;

import com.mivatec.cec.R;

/**
 * Screen that only shows its layout: no toolbar binding and no back handling.
 */
public class CatalogoPuntosSuficientesActivity extends o
{

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogo_puntos_suficientes);
    }
}
