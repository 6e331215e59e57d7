package com.mivatec.cec.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.helpers.AppUtils;
import app.adapter.PremioSorteoAdapter;
import app.club.model.Catalog;
import app.club.model.Chance;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

public class SorteoAnteriorActivity extends AppCompatActivity {

    public Toolbar mToolbar;
    public RecyclerView mListaPremiosSorteados;
    public TextView mTitulo;
    public TextView mFecha;
    public TextView mChances;
    public TextView mHeaderChances;

    public Catalog sorteo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorteo_anterior);

        ButterKnife.bind(this);

        // Must be present. title and tags are used without null checks.
        sorteo = getIntent().getParcelableExtra("SORTEO_ANTERIOR");

        Drawable toolbarDrawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(toolbarDrawable);
        mToolbar.setSubtitle("Sorteo anterior");

        mTitulo.setText(sorteo.title);
        AppUtils.setTextFrom(AppUtils.newBuilder("Sorteado el: "), sorteo.description, mFecha);

        Chance[] lista = sorteo.tags;

        // With no chances, the header shows a no-participation message and the chance list is
        // hidden.
        if (lista.length != 0) {
            String chances = "";
            // Joins the chance texts with ", ", e.g. A, B, C gives "A, B, C".
            for (int i=0; i<lista.length; i++) {
                Chance chance = lista[i];

                if (i == 0) {
                    chances = chance.number;
                } else {
                    chances += ", " + chance.number;
                }
            }

            mChances.setText(chances);
        } else {
            mHeaderChances.setText("No participaste en éste sorteo");
            mChances.setVisibility(View.GONE);
        }


        // If there are no photos, the prize list keeps no adapter and shows nothing.
        if (sorteo.photos != null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            PremioSorteoAdapter adaptador = new PremioSorteoAdapter(this, sorteo.photos);
            mListaPremiosSorteados.setAdapter(adaptador);
            mListaPremiosSorteados.setLayoutManager(layoutManager);
            mListaPremiosSorteados.addItemDecoration(new PremioSorteoAdapter.DividerDecoration(this));
            mListaPremiosSorteados.setHasFixedSize(false);
        }


    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return true;
    }
}
