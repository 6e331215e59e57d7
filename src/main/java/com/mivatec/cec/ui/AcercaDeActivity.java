package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

public class AcercaDeActivity extends AppCompatActivity{

    public TextView textoVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before binding, or textoVersion cannot be found in it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_acerca_de);

        ButterKnife.bind(this);

        // textoVersion is null until bind() has run, so this line must stay after it.
        textoVersion.setText("Versión 1.80 - Desarrollado por Estudio Ejemplo®");

    }

}
