/*
 * Lets the user pick a locality and returns the choice to the caller as an activity result.
 * onCreate wires the search field to listeners, then downloads the localities with a GET while a
 * progress dialog shows, and LocalidadLoadCallback handles the reply. showLocalidades fills the
 * list with a tree adapter and closes the dialog. showLocalidadesList shows a flat list instead.
 * returnLocalidad puts code, name and province into a RESULT_OK intent and closes the screen.
 */
package com.mivatec.cec.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import app.helpers.AppUtils;
import app.adapter.CityAdapter;
import app.adapter.CityTreeAdapter;
import app.ui.callbacks.LocalidadEditorListener;
import app.ui.callbacks.LocalidadListener;
import app.ui.callbacks.LocalidadLoadCallback;
import app.ui.callbacks.LocalidadSearchWatcher;
import app.ui.callbacks.LocalidadSelectListener;
import app.club.model.ItemList;
import app.club.model.ListItem;
import app.club.util.ClubHelper;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class SeleccionLocalidadActivity extends AppCompatActivity {
    public Toolbar mToolbar;
    public RecyclerView mListaLocalidades;
    public EditText mBuscarLocalidad;

    /**
     * Starts empty in onCreate; holds the entries for the flat list.
     */
    public ArrayList<ListItem> localidadesFiltradas;
    /**
     * Starts empty in onCreate; kept public for code holding this activity.
     */
    public ArrayList<ItemList>       localidades;
    public ProgressDialog loadingDialog;


    /**
     * Replaces whatever adapter the list had, and taps go to LocalidadSelectListener. The dialog
     * is dismissed only if it is still showing, so repeated calls do nothing further to it.
     */
    public void showLocalidades(List<ItemList> lista) {


        CityTreeAdapter adapter =  new CityTreeAdapter(lista, new LocalidadSelectListener(this));

        mListaLocalidades.setAdapter(adapter);
        LinearLayoutManager layoutManager =  new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mListaLocalidades.setLayoutManager(layoutManager);


        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seleccion_localidad);

        ButterKnife.bind(this);

        Drawable toolbarDrawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(toolbarDrawable);
        mToolbar.setSubtitle("Selección de localidad");


        // The launching intent must carry extras, since getExtras() is used without a null check;
        // a missing "editar" key reads as false.
        boolean esModificacion = getIntent().getExtras().getBoolean("editar");

        localidadesFiltradas = new ArrayList<>();
        localidades = new ArrayList<>();

        ClubHelper connectionHelper = new ClubHelper(this);

        mBuscarLocalidad.setOnEditorActionListener(new LocalidadEditorListener(this));
        mBuscarLocalidad.addTextChangedListener(new LocalidadSearchWatcher(this));


        // Created before the request so showLocalidades can dismiss it. It is shown only when the
        // network is available, so offline the list stays empty with no dialog.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Descargando localidades");


        String urlServidor = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android_devuelvelocalidades.inc.php");

        if (ClubHelper.isNetworkAvailable(this)) {

            OkHttpClient httpClient = new OkHttpClient();

            // Plain GET with no body; the URL is android_devuelvelocalidades.inc.php appended to
            // SERVER_URL.
            Request request = new Request.Builder().url(urlServidor).get().build();

            loadingDialog.show();

            Call call = httpClient.newCall(request);

            call.enqueue(new LocalidadLoadCallback(this));


        }
    }


    /**
     * Uses the argument, not the field of the same name; taps go to LocalidadListener.
     */
    public final void showLocalidadesList(ArrayList<ListItem> localidadesFiltradas) {
        CityAdapter adaptador = new CityAdapter(this, localidadesFiltradas, new LocalidadListener(this));
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mListaLocalidades.setAdapter(adaptador);
        mListaLocalidades.setLayoutManager(layoutManager);
    }


    /**
     * The caller reads the result extras "codigo", "des" and "prov".
     */
    public void returnLocalidad(ListItem localidad) {

        Intent resultado = new Intent();

        resultado.putExtra("codigo", localidad.code);
        resultado.putExtra("des", localidad.nombre);
        resultado.putExtra("prov", localidad.province);
        setResult(RESULT_OK, resultado);

        finish();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return true;
    }


}
