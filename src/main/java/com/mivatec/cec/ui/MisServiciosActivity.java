/*
 * Lists the products or treatments a member has bought. onCreate reads the member from the
 * OBJETO_SOCIO extra, sets up the toolbar and posts IdSocio with the club id from resources to the
 * products endpoint. Parsing and display are split: loadProductos, or onProductosLoaded, fills
 * productos, and then setupList, or refreshList, shows it with a ProductoAdapter and row dividers.
 * This screen uses no loading dialog.
 */
package com.mivatec.cec.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.adapter.MovementsAdapter;
import app.adapter.ProductoAdapter;
import app.club.model.Address;
import app.club.model.Member;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.MisServiciosCallback;
import app.ui.callbacks.MisServiciosRefreshRunnable;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MisServiciosActivity extends AppCompatActivity {

    public Toolbar mToolbar;
    public RecyclerView mListaProductos;

    public ClubHelper sessionManager;
    /**
     * Null until loadProductos runs; setupList passes it to the adapter as it stands.
     */
    public Address[] productos;
    public static final MediaType JSON_MEDIA_TYPE =
		MediaType.parse("application/json; charset=utf-8");
    public Member socio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_servicios);
        ButterKnife.bind(this);

        sessionManager = new ClubHelper(this);

        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");

        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true)
                .getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        mToolbar.setSubtitle("Mis tratamientos");

        try {
            // socio must be present in the intent, because its memberId is read here.
            String memberId = socio.memberId;
            String club = getResources().getString(R.string.ID_CLUB);
            JSONObject json = new JSONObject();
            json.put("IdSocio", memberId);
            json.put("IdClub", club);
            requestProductos(json.toString());
        } catch(JSONException ignored) {}
    }

    /**
     * Builds one Address per Productos entry and keeps every value as text. It only fills the
     * array, and nothing on screen changes until setupList runs. An empty Productos array yields
     * an empty array, not null.
     */
    public final void loadProductos(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        JSONArray productosList = json.getJSONArray("Productos");

        productos = new Address[productosList.length()];
        for(int i = 0; i<productosList.length(); i++) {
            JSONObject productoItem = productosList.getJSONObject(i);
            productos[i] = new Address();
            // Field mapping: date holds Fecha, description Descripcion, price Importe, quantity
            // Cantidad, branch DescripcionSucursal.
            productos[i].date = productoItem.getString("Fecha");
            productos[i].description = productoItem.getString("Descripcion");
            productos[i].price = productoItem.getString("Importe");
            productos[i].quantity = productoItem.getString("Cantidad");
            productos[i].branch = productoItem.getString("DescripcionSucursal");
        }
    }

    public final void requestProductos(String json) {
        String dest = "android-obtener_productos_socio.php";
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), dest);

        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(
				JSON_MEDIA_TYPE, json), client);

            MisServiciosCallback callback = new MisServiciosCallback(this);

            call.enqueue(callback);
        } else {
            // Offline, no request is made and the runnable receives this activity; when called
            // from onCreate it runs at once, since that is the main thread.
            runOnUiThread(new MisServiciosRefreshRunnable(this));
        }
    }

    /**
     * Must run on the main thread after productos is filled; unlike the other list screens, it has
     * no dialog to dismiss.
     */
    public final void setupList() {
        RecyclerView.Adapter adapter = new ProductoAdapter(this, productos);
        mListaProductos.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
			LinearLayoutManager.VERTICAL, false);
        mListaProductos.setLayoutManager(layoutManager);
        mListaProductos.addItemDecoration(new MovementsAdapter.DividerDecoration(this));
        mListaProductos.setHasFixedSize(false);
    }

    /**
     * These static wrappers let code that holds only the activity rebuild the list, parse a
     * response or reach sessionManager.
     */
    public static void refreshList(MisServiciosActivity activity) {
        activity.setupList();
    }

    public static void onProductosLoaded(MisServiciosActivity activity, String response)
     throws JSONException {
        activity.loadProductos(response);
    }

    public static ClubHelper getSessionManager(MisServiciosActivity activity) {
        return activity.sessionManager;
    }
}
