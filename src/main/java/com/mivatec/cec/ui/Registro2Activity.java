/*
 * Hosts the registration flow: it reads the LAT and LON extras, which default to 0.0, and on first
 * creation puts the first step fragment into the frame with those coordinates as arguments.
 */
package com.mivatec.cec.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;

public class Registro2Activity extends AppCompatActivity {

    public double latitude;
    public double longitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro2);
        latitude = getIntent().getDoubleExtra("LAT", 0d);
        longitude = getIntent().getDoubleExtra("LON", 0d);
        ButterKnife.bind(this);
        // A recreated activity keeps the step that the fragment manager restored.
        if (savedInstanceState != null) return;
        Fragment fragment;
        fragment = new RegistroPaso1Fragment();
        Bundle arguments = new Bundle();
        arguments.putDouble("LAT", latitude);
        arguments.putDouble("LON", longitude);
        fragment.setArguments(arguments);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The tag "activo" lets the current step be found later; replace removes whatever the
        // frame already holds.
        ft.replace(R.id.frame, fragment, "activo");
        ft.commit();

    }

    /**
     * Pops the framework fragment manager's back stack when it has entries, and otherwise leaves
     * the screen as usual.
     */
    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() == 0)
            super.onBackPressed();
        else
            getFragmentManager().popBackStack();
    }

}
