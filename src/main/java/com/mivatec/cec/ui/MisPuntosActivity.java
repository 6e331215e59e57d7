/*
 * Shows a member's point balance and their point movements. onCreate shows one progress dialog and
 * starts two independent POSTs: requestPoints sends IdSocio, and requestMovimientos sends IdSocio
 * with IdClub. The static helpers parsePoints and setPointsText turn a points response into the
 * balance text. loadMovimientos parses the movement list and calls setupList, which builds the
 * list and dismisses the dialog. When offline, each request hands the activity to its own runnable
 * instead of sending anything.
 */
package com.mivatec.cec.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.adapter.MovementsAdapter;
import app.club.model.Member;
import app.club.model.Receipt;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.MisPuntosCallback;
import app.ui.callbacks.MisPuntosCallback2;
import app.ui.callbacks.MisPuntosCloseListener;
import app.ui.callbacks.MisPuntosRefreshRunnable;
import app.ui.callbacks.MisPuntosRefreshRunnable2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MisPuntosActivity extends AppCompatActivity {

    public Toolbar mToolbar;
    public RecyclerView mListaMovimientos;
    public Button mBoton;
    public TextView mPuntos;

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public Member socio;
    public ProgressDialog progressDialog;
    public ClubHelper sessionManager;
    /**
     * Built by loadMovimientos, with one Receipt for each entry of the Movimientos array.
     */
    public Receipt[] movimientos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_puntos);
        ButterKnife.bind(this);

        sessionManager = new ClubHelper(this);

        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");

        try {
            // The dialog is created before either request starts, so setupList has one to dismiss
            // whichever response it handles.
            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Cargando datos...");
            progressDialog.show();

            // The "" prefix turns the id into a string; the second request sends the same field
            // without it.
            String memberId = "" + socio.memberId;
            JSONObject json = new JSONObject();
            json.put("IdSocio", memberId);
            requestPoints(json.toString());

            // Sent as it stands this time, together with the club id taken from resources.
            memberId = socio.memberId;
            String club = getResources().getString(R.string.ID_CLUB);
            json = new JSONObject();
            json.put("IdSocio", memberId);
            json.put("IdClub", club);
            requestMovimientos(json.toString());
        } catch(JSONException ignored) {}

        // This runs after both requests have started. When offline, runOnUiThread called on the
        // main thread runs the runnable at once, before this toolbar setup.
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true)
                .getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        mToolbar.setSubtitle("Mis puntos");

        mBoton.setOnClickListener(new MisPuntosCloseListener(this));
    }

    /**
     * Builds a vertical list of movimientos with a divider between rows and closes the loading
     * dialog; movimientos must already be parsed.
     */
    public void setupList() {
        RecyclerView.Adapter adapter = new MovementsAdapter(this, movimientos);
        mListaMovimientos.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
			LinearLayoutManager.VERTICAL, false);
        mListaMovimientos.setLayoutManager(layoutManager);
        mListaMovimientos.addItemDecoration(new MovementsAdapter.DividerDecoration(this));
        // false tells RecyclerView that adapter changes may change its size, so it measures itself
        // again.
        mListaMovimientos.setHasFixedSize(false);
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    public final void requestPoints(String json) {
        String dest = "android-leer_puntos.php";
        String url= AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), dest);

        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(
				JSON_MEDIA_TYPE, json), client);

            MisPuntosCallback callback = new MisPuntosCallback(this);

            call.enqueue(callback);
        } else {
            // Without a network nothing is sent; the refresh runnable receives the activity
            // instead.
            runOnUiThread(new MisPuntosRefreshRunnable(this));
        }
    }

    /**
     * Returns the Puntos value as text; getString also converts a number, so {"Puntos":120} gives
     * "120". A missing key throws JSONException.
     */
    public final String extractPoints(String json) throws JSONException{
        JSONObject jsonObject = new JSONObject(json);
        return jsonObject.getString("Puntos");
    }

    /**
     * Maps each Movimientos entry onto a Receipt: IdMovimiento to number, "Fecha de Carga" to
     * date, Carga to amount and Saldo to balance, then shows the list. It reaches views through
     * setupList, so it must run on the main thread.
     */
    public void loadMovimientos(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        JSONArray movementsList = json.getJSONArray("Movimientos");

        movimientos = new Receipt[movementsList.length()];
        for(int i=0; i<movementsList.length(); i++) {
            JSONObject movementItem = movementsList.getJSONObject(i);
            movimientos[i] = new Receipt();
            // getInt throws JSONException if IdMovimiento cannot be read as a number.
            movimientos[i].number = movementItem.getInt("IdMovimiento");
            movimientos[i].date = movementItem.getString("Fecha de Carga");
            movimientos[i].amount = movementItem.getString("Carga");
            movimientos[i].balance = movementItem.getString("Saldo");
        }
        setupList();
    }

    public void requestMovimientos(String json) {
        String dest = "android-movimiento_de_puntos.php";
        String url= AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), dest);

        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(
				JSON_MEDIA_TYPE, json), client);

            MisPuntosCallback2 callback = new MisPuntosCallback2(this);

            call.enqueue(callback);
        } else {
            runOnUiThread(new MisPuntosRefreshRunnable2(this));
        }
    }

    /**
     * Only the exact string "0" changes the button label, so "0.0" or " 0" leave the layout's
     * label in place.
     */
    public static void setPointsText(MisPuntosActivity activity, String points) {
        activity.mPuntos.setText(points);
        if (points.equals("0")) {
            activity.mBoton.setText("¡Mirá el catálogo!");
        }
    }

    /**
     * Static accessors for code that holds the activity rather than its members.
     */
    public static ClubHelper getSessionManager(MisPuntosActivity activity) {
        return activity.sessionManager;
    }

    public static String parsePoints(MisPuntosActivity activity, String response) throws JSONException {
        return activity.extractPoints(response);
    }
}
