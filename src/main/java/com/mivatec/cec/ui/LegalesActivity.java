/*
 * Loads the club's legal text from the server. When the accion extra is "bases" it POSTs the club
 * id to the terms endpoint; otherwise it fetches the privacy policy with a GET. Each request runs
 * asynchronously through OkHttp and hands the reply to a callback. With no network, a finish task
 * is posted to the UI thread instead. onCreate sets the url field before either request method
 * reads it.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.club.util.ClubHelper;

import app.ui.callbacks.LegalesCallback;
import app.ui.callbacks.LegalesFallbackCallback;
import app.ui.callbacks.LegalesFallbackFinishTask;
import app.ui.callbacks.LegalesFinishTask;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LegalesActivity extends AppCompatActivity {
    public static final MediaType MEDIA_TYPE_JSON =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * Holds the endpoint chosen in onCreate; both request methods read it, so they must not run
     * before onCreate.
     */
    public String url;

    @BindView(R.id.textView7)
    public TextView textoLegal;

    public String accion = "";

    public ClubHelper conexion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legales);
        ButterKnife.bind(this);
        conexion = new ClubHelper(this);

        // With no extras at all getExtras returns null and this throws; a missing accion key
        // leaves null and the equals call below throws.
        accion = this.getIntent().getExtras().getString("accion");

        try {
            if (accion.equals("bases")) {
                url = getResources().getString(R.string.SERVER_URL) + "android-leer_basesycondiciones.php";
                JSONObject json = new JSONObject();
                json.put("pk_Club", getResources().getString(R.string.ID_CLUB));
                consultarBases(json.toString());


            } else {
                url = getResources().getString(R.string.SERVER_URL) + "android-leer_politicasdeprivacidad.php";
                consultarPoliticas();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public final void consultarBases(String json) {
        if (ClubHelper.isNetworkAvailable(this)) {
            // A new client is built for every request, and the Call is never kept, so the request
            // cannot be cancelled from here.
            OkHttpClient client = new OkHttpClient();

            RequestBody post = RequestBody.create(MEDIA_TYPE_JSON, json);

            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method("POST", post);
            Request request = builder.build();

            Call call = client.newCall(request);

            call.enqueue(new LegalesCallback(this));

        } else {
            // The offline task is posted with runOnUiThread so that it can touch views.
            runOnUiThread(new LegalesFallbackFinishTask(this));
        }
    }

    public final void consultarPoliticas() {
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            // A GET carries no body, so null is passed to method.
            builder.method("GET", null);
            Request request = builder.build();

            Call call = client.newCall(request);
            call.enqueue(new LegalesFallbackCallback(this));
        } else {
            runOnUiThread(new LegalesFinishTask(this));
        }
    }
}
