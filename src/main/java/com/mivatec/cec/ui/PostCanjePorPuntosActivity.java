/*
 * Confirmation screen after a points redemption. onCreate reads the redemption and the member id
 * from the intent, binds the views and fills them with the redemption code, member, branch and
 * expiry. It then posts the member and club ids to the member-data endpoint, so that
 * PostCanjeCallback gets the refreshed member data asynchronously. The button's click is handed to
 * PostCanjeCatalogoClick.
 */
package com.mivatec.cec.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.club.model.Canje;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.PostCanjeCallback;
import app.ui.callbacks.PostCanjeCatalogoClick;
import app.ui.callbacks.PostCanjeRefreshTask;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PostCanjePorPuntosActivity extends AppCompatActivity {

    public TextView mCodigo;

    public TextView mSocio;

    public TextView mSucursal;

    public TextView mVencimiento;

    public Button mBoton;

    public Toolbar mToolbar;

    public Canje redemption;
    public String memberId;

    public ClubHelper networkHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_canje_por_puntos);

        //Instancia del objeto "Canje", con el extra bundle del intent:
        redemption = getIntent().getParcelableExtra("DATOS_CANJE");
        // The member id is a separate string extra and is used only for the refresh request below.
        memberId = getIntent().getStringExtra("ID_SOCIO");


        //Inyección de componentes de la VISTA con ButterKnife
        ButterKnife.bind(this);

        networkHelper = new ClubHelper(PostCanjePorPuntosActivity.this);

        //SETUP ToolBar:
        //Back arrow icon:
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Canje realizado con éxito!");

        mCodigo.setText(redemption.codigoDeCanje);
        // String concatenation prints a null field as "null". Name N and document D give "N (DNI:
        // D)".
        mSocio.setText(redemption.nombreSocio + " (DNI: " + redemption.documento + ")");
        mSucursal.setText(redemption.nombreSucursal);
        mVencimiento.setText(redemption.fechaVencimientoCanje);


        // A JSONException is swallowed here, so no refresh request is made, while the screen keeps
        // its content.
        try {
            //Solicitar los datos ACTUALIZADOS del socio al back-end.
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("IdSocio", memberId);
            jsonObject.put("IdClub", getResources().getString(R.string.ID_CLUB));
            requestMemberData(jsonObject.toString());
        } catch (final JSONException ignored) {}


        mBoton.setOnClickListener(new PostCanjeCatalogoClick(this));

    } //Fin del onCreate


    /**
     * Builds the URL from the server URL resource followed by the member-data path resource,
     * joined with no separator. It posts with ClubHelper's JSON media type and a new client for
     * each call.
     */
    public final void requestMemberData(String jsonData) {
        String urlServer = new StringBuilder(getResources().getString(R.string.SERVER_URL)).append
                (getResources().getString(R.string.API_OBTENER_DATOS_SOCIO)).toString();

        if (ClubHelper.isNetworkAvailable(this)) {
            final OkHttpClient httpClient = new OkHttpClient();
            final Call call = AppUtils.newCall(urlServer, "POST",
                    RequestBody.create(ClubHelper.jsonMediaType, jsonData), httpClient);
            final PostCanjeCallback callback = new PostCanjeCallback(this);
            call.enqueue(callback);
        }
        else {
            // With no network, PostCanjeRefreshTask runs on the UI thread in place of the request.
            runOnUiThread(new PostCanjeRefreshTask(this));
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }


    /**
     * Static access to the helper made in onCreate. It is null if read before onCreate runs.
     */
    public static ClubHelper getNetworkHelper(PostCanjePorPuntosActivity canje) {
        return canje.networkHelper;
    }
}
