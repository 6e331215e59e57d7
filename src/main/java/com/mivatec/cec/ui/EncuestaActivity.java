/*
 * Shows a member's pending surveys one yes/no question at a time. onCreate reads the surveys from
 * the ENCUESTAS extra. mostrarEncuesta shows a survey's title and its first question.
 * mostrarPregunta fills the labels and gives both buttons new listeners that carry the current
 * position. The survey position is the shared field indiceEncuesta, and the static helpers let
 * code outside the class read it and move it forward.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.mivatec.cec.R;

import app.club.core.model.Encuesta;
import app.club.core.model.Pregunta;

import app.ui.callbacks.EncuestaFinishListener;
import app.ui.callbacks.EncuestaNextListener;

public class EncuestaActivity extends AppCompatActivity {

    @BindView(R.id.tituloEncuesta)
    public TextView mTitulo;

    @BindView(R.id.sucursalPreguntas)
    public TextView mSucursal;

    @BindView(R.id.cantidadPreguntas)
    public TextView mCantidadPreguntas;

    @BindView(R.id.preguntaLabel)
    public TextView mPregunta;

    @BindView(R.id.binariaSi)
    public Button mBinariaSi;

    @BindView(R.id.binariaNo)
    public Button mBinariaNo;

    /**
     * Filled once in onCreate and then only read; the current survey is encuestas[indiceEncuesta].
     */
    public Encuesta[] encuestas;
    public Pregunta[] preguntas;
    public int indiceEncuesta = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encuesta);
        ButterKnife.bind(this);

        // The catalogue hands over the member's pending surveys as the server's JSON array.
        encuestas = new Gson().fromJson(getIntent().getStringExtra("ENCUESTAS"), Encuesta[].class);
        // A missing extra makes Gson return null, and an empty array has no index 0; either way
        // onCreate throws here. preguntas is only ever set from this first survey.
        preguntas = encuestas[indiceEncuesta].preguntas;

        mostrarEncuesta(indiceEncuesta);
    }

    public void mostrarEncuesta(int indice) {
        // Shows the title of survey indice, but the question lookups below read indiceEncuesta, so
        // indice should match it.
        mTitulo.setText(encuestas[indice].titulo);
        mostrarPregunta(0);
    }

    public void mostrarPregunta(final int indicePregunta) {
        // Throws ArrayIndexOutOfBounds if indicePregunta is not below the question count of the
        // current survey.
        String sucursal = encuestas[indiceEncuesta].preguntas[indicePregunta].sucursal;
        // The counts shown are one-based: indicePregunta 2 of a five-question survey reads
        // "Pregunta 3 de 5".
        int numeroPregunta = indicePregunta + 1;
        int cantidadPreguntas = encuestas[indiceEncuesta].preguntas.length;
        int idEncuesta = indiceEncuesta + 1;
        int cantidadEncuestas = encuestas.length;
        final String pregunta = encuestas[indiceEncuesta].preguntas[indicePregunta].texto;
        mSucursal.setText(sucursal);
        mCantidadPreguntas
                .setText("Pregunta " + numeroPregunta + " de " + cantidadPreguntas);
        mPregunta.setText(pregunta);

        // Both listeners are replaced on every call, so each click carries the position from the
        // moment its question was shown, not a shared counter.
        mBinariaSi.setOnClickListener(new EncuestaNextListener(this, encuestas[indiceEncuesta].preguntas, indicePregunta,
                numeroPregunta, cantidadPreguntas, idEncuesta, cantidadEncuestas));

        mBinariaNo.setOnClickListener(new EncuestaFinishListener(this, encuestas[indiceEncuesta].preguntas, indicePregunta,
                numeroPregunta, cantidadPreguntas, idEncuesta, cantidadEncuestas));

    }

    public void sinAccion() { finish(); }

    /**
     * These static accessors are the only way this class offers to read or move the survey
     * position from outside.
     */
    public static int getIndiceEncuesta(final EncuestaActivity activity) {
        return activity.indiceEncuesta;
    }

    // devuelve el valor anterior al incremento
    public static int incrementarIndiceEncuesta(final EncuestaActivity activity) {
        return activity.indiceEncuesta++;
    }

}
