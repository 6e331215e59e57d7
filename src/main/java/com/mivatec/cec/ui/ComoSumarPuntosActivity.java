/*
 * Static screen that shows the points-earning layout under a toolbar with a back arrow and a fixed
 * subtitle. onCreate binds views before setting up the toolbar, because mToolbar is assigned by
 * the generated binding; any options item, including the home arrow, finishes the activity.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import app.helpers.AppUtils;
import com.mivatec.cec.R;

public class ComoSumarPuntosActivity extends AppCompatActivity
{

    public Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_como_sumar_puntos);

        ButterKnife.bind(this);

        Drawable drawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        mToolbar.setSubtitle("Club de Beneficios");

    } // end OnCreate

    public boolean onOptionsItemSelected(MenuItem item)
    {
        finish();

        return true;
    }

}
