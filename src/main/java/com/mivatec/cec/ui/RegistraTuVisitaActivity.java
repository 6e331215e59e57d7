/*
 * Lets a member register a visit at a nearby branch. onCreate reads the member from the intent
 * and, when online, fetches the branch coordinate list; RegistraVisitaCallback receives the reply.
 * parseSucursales turns that JSON into the sucursales array, which configurarBotonVisita needs
 * before it can pick the nearest branch. buildSocioJson builds the visit body from the member and
 * branch ids. mostrarRegistrando and mostrarResultado switch the panel between its loading and
 * result states.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.club.model.Member;
import app.club.model.Slot;
import app.ui.callbacks.RegistraVisitaCallback;
import app.ui.callbacks.RegistraVisitaClickListener;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistraTuVisitaActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.mensajeRegistraVisita) public TextView mFraseVisita;
    @BindView(R.id.sucursalRegistraVisita) public TextView mSucursalVisita;
    @BindView(R.id.botonVisita) public ImageButton mRegistrarVisita;
    @BindView(R.id.botonVisita2) public ImageButton mRegistrarVisitaDesabled;
    @BindView(R.id.layoutPost)
    public RelativeLayout mLayoutPost;
    @BindView(R.id.cargaPost) public ProgressBar mCargaPost;
    @BindView(R.id.imagenResultado) public ImageView mImagenResultado;

    /**
     * Null until parseSucursales runs, and never filled when onCreate finds no network.
     */
    public Slot[] sucursales;
    public Member socio;

    /**
     * A missing LAT or LON extra defaults to 0.0. Away from every branch the active button ends up
     * disabled and hidden behind its disabled twin; near one it stays and registers the visit there.
     */
    public void configurarBotonVisita() {
        double latitud = getIntent().getDoubleExtra("LAT", 0d);
        double longitud = getIntent().getDoubleExtra("LON", 0d);
        Location location = new Location("Socio");
        location.setLatitude(latitud);
        location.setLongitude(longitud);
        int cercana = ClubHelper.findNearestBranch(location, sucursales);
        if (cercana == -1) {
            mRegistrarVisita.setEnabled(false);
            mRegistrarVisitaDesabled.setVisibility(View.VISIBLE);
            mRegistrarVisita.setVisibility(View.GONE);
            mFraseVisita.setText("Acercate a uno de nuestros locales para poder registrar tu visita");
        }
        // The listener is attached in both cases and receives the index, including -1, along with
        // the raw coordinates.
        mRegistrarVisita.setOnClickListener(new RegistraVisitaClickListener(this, cercana, latitud, longitud));
    }

    /**
     * Fades the visit button out and the progress bar in while hiding the result image;
     * mostrarResultado swaps the bar and the image back.
     */
    public void mostrarRegistrando() {
        mLayoutPost.setVisibility(View.VISIBLE);
        mRegistrarVisita.animate().alpha(0f).start();
        AppUtils.fadeTo(mLayoutPost, 1f);
        mCargaPost.animate().alpha(1f).start();
        mImagenResultado.animate().alpha(0f).start();
        mFraseVisita.setTextColor(Color.DKGRAY);
        mFraseVisita.setText("Registrando visita...");
    }

    /**
     * Only the member and branch ids go into the body; socio must already be set by onCreate.
     */
    public final String buildSocioJson(Slot slot, double latitud, double longitud) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("IdSocio", socio.memberId);
        jsonObject.put("IdSucursal", slot.id);
        return jsonObject.toString();
    }

    /**
     * Sizes the array to match the response, so an empty response leaves a zero-length array. Each
     * element's fk_sucursal and position are read.
     */
    public final void parseSucursales(String sucursalObtenida) throws JSONException {
        JSONArray jsonArray = new JSONArray(sucursalObtenida);
        sucursales = new Slot[jsonArray.length()] ;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            sucursales[i] = new Slot();
            // Each element needs fk_sucursal, Latitud and Longitud, or a JSONException stops the
            // loop and leaves the array partly filled.
            sucursales[i].id = obj.getInt("fk_sucursal");
            sucursales[i].latitude = obj.getDouble("Latitud");
            sucursales[i].longitude = obj.getDouble("Longitud");
        }
    }

    /**
     * Always shows the info icon and blue text, whatever the result text says.
     */
    public void mostrarResultado(String resultado) {
        mLayoutPost.setVisibility(View.VISIBLE);
        mImagenResultado.animate().alpha(1f).start();
        mCargaPost.animate().alpha(0f).start();
        AppUtils.fadeTo(mLayoutPost, 1f);
        mFraseVisita.setText(resultado);
        mFraseVisita.setTextColor(Color.BLUE);
        mImagenResultado.setImageResource(R.drawable.ic_info_outline_white_48dp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registra_tu_visita);
        ButterKnife.bind(this);
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true,
                true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Registrá tu visita");
        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");
        String url = getResources().getString(R.string.SERVER_URL) +
                getResources().getString(R.string.API_OBTENER_COORDENADAS);
        // With no network nothing is requested, sucursales stays null and no message is shown.
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Call call = client.newCall(builder.build());
            call.enqueue(new RegistraVisitaCallback(this));
        }
    }

}
