/*
 * Lets a member ask for a password reminder using a document number. buildRecordatorioJson packs
 * the club id and the number, enviarRecordatorio posts it to the reminder script, and
 * procesarRespuesta turns the server reply into a message dialog. When offline, a runnable is
 * posted to the UI thread instead of a request. The send button's listener and the response
 * callback are separate classes that hold this activity.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import app.ui.callbacks.RecupPasswordResponseCallback;
import app.ui.callbacks.RecupPasswordRunnable;
import app.ui.callbacks.RecupPasswordSubmitClickListener;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RecupPasswordActivity extends AppCompatActivity {

    @BindView(R.id.actionBar) public Toolbar mToolbar;
    @BindView(R.id.recupPassDNI) public EditText mDni;
    @BindView(R.id.buttonRecupPassEnviar) public Button mEnviar;
    public ClubHelper messageHelper;
    public static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * Dismissed in procesarRespuesta, so it must be created and shown before a reply is processed;
     * a null value there throws.
     */
    public ProgressDialog progressDialog;

    /**
     * The request is asynchronous; RecupPasswordResponseCallback receives the reply or the
     * failure.
     */
    public void enviarRecordatorio(String jsonRecordatorio) {
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), "android-recordatorio_clave.php") ;
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(JSON_MEDIA_TYPE, jsonRecordatorio), client);
            call.enqueue(new RecupPasswordResponseCallback(this));
        } else {
            runOnUiThread(new RecupPasswordRunnable(this));
        }
    }

    public String buildRecordatorioJson(String dni) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("IdClub", getResources().getString(R.string.ID_CLUB));
        jsonObject.put("NumeroDoc", dni);
        return jsonObject.toString();
    }

    /**
     * Throws JSONException if the reply is not a JSON object or lacks estado or mensaje. Because
     * estado is read first, a bad reply leaves the progress dialog open.
     */
    public final void procesarRespuesta(String result) throws JSONException {
        JSONObject response = new JSONObject(result);
        response.getInt("estado");
        String contenido = response.getString("mensaje");
        progressDialog.dismiss();
        messageHelper.showMessageDialog(contenido);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recup_password);
        ButterKnife.bind(this);
        messageHelper = new ClubHelper(this);
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true,
                true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Recuperar contraseña");
        mEnviar.setOnClickListener(new RecupPasswordSubmitClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

}
