/*
 * Displays the activity_catalogo_puntos_suficientes layout, with no toolbar, data or listeners of
 * its own.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;

import com.mivatec.cec.R;

public class CatalogoPuntosSuficientesActivity extends AppCompatActivity
{

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogo_puntos_suficientes);
    }
}
