/*
 * Collects a contest entry form and submits it to the server. onCreate binds the fields and gives
 * the locality field and the submit button their click listeners, and onActivityResult stores a
 * locality code and name from any successful result. buildRequestJson turns the fields into the
 * request body, sendConcurso posts it behind a progress dialog, and showResultDialog dismisses
 * that dialog and shows a message. parseEstado and parseMensaje read Estado and Mensaje from a
 * response, and static wrappers let listener and callback classes reach these members.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.callbacks.ConcursoLocalidadClickListener;
import app.ui.callbacks.ConcursoResponseCallback;
import app.ui.callbacks.ConcursoSubmitClickListener;
import app.ui.callbacks.DialogDismissClickListener;
import app.club.util.ClubHelper;

import butterknife.ButterKnife;

import app.helpers.AppUtils;
import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ConcursoActivity extends AppCompatActivity
{
    public Toolbar mToolbar;
    public Button mParticipar;
    public EditText mDni;
    public EditText mNombre;
    public EditText mApellido;
    public EditText mEmail;
    public EditText mFijo;
    public EditText mMovil;
    public EditText mLocalidad;

    public ClubHelper helper;
    public ProgressDialog progressDialog;
    /**
     * Empty until a locality result arrives, so a submission before that sends an empty
     * fk_localidad.
     */
    public String localidadCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concurso);

        ButterKnife.bind(this);
        helper = new ClubHelper(this);
        Drawable drawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        mToolbar.setSubtitle("Sorteo");

        mLocalidad.setOnClickListener(new ConcursoLocalidadClickListener(this));
        mParticipar.setOnClickListener(new ConcursoSubmitClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any successful result is read without checking requestCode; data and its extras must be
        // non-null, or this throws.
        if(resultCode == RESULT_OK)
        {
            localidadCode = data.getExtras().getString("codigo");
            mLocalidad.setText(data.getExtras().getString("des"));
            String provincia = data.getExtras().getString("prov");
        }
    }

    /**
     * Estado 1 disables the submit button; any other value enables it.
     */
    public static void setParticiparEnabled(ConcursoActivity activity, int estado)
    {
        if(estado == 1) activity.mParticipar.setEnabled(false);
        else activity.mParticipar.setEnabled(true);
    }

    public static ClubHelper getHelper(ConcursoActivity activity)
    {
        return activity.helper;
    }

    public static void sendConcursoFrom(ConcursoActivity activity, String response)
    {
        activity.sendConcurso(response);
    }

    /**
     * The progress dialog is created only when the network is available; without connectivity
     * nothing is sent and no dialog appears.
     */
    public final void sendConcurso(String json)
    {
        final String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-enviar_concurso.php");

        if(ClubHelper.isNetworkAvailable(this))
        {
            this.progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage("Enviando...");
            this.progressDialog.show();

            OkHttpClient client = new OkHttpClient();
            // Uses ClubHelper's media type rather than a local constant; the response goes to
            // ConcursoResponseCallback on an OkHttp background thread.
            Call postCall = AppUtils.newCall(url, "POST", RequestBody.create(ClubHelper.jsonMediaType, json), client);
            ConcursoResponseCallback callback = new ConcursoResponseCallback(this);

            postCall.enqueue(callback);
        }
    }

    public static String buildRequestJsonOf(ConcursoActivity activity) throws JSONException
    {
        return activity.buildRequestJson();
    }

    /**
     * Form values are sent as their raw text with a fixed contest id of 1, so an empty email field
     * yields mail set to an empty string.
     */
    public final String buildRequestJson() throws JSONException
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fk_club", this.getResources().getString(R.string.ID_CLUB));
        jsonObject.put("fk_concurso", "1");
        jsonObject.put("nombre", mNombre.getText().toString());
        jsonObject.put("apellido", mApellido.getText().toString());
        jsonObject.put("documento", mDni.getText().toString());
        jsonObject.put("mail", mEmail.getText().toString());
        jsonObject.put("fijo", mFijo.getText().toString());
        jsonObject.put("movil", mMovil.getText().toString());
        jsonObject.put("fk_localidad", localidadCode);

        return jsonObject.toString();
    }

    /**
     * Relies on sendConcurso having created progressDialog; it is dismissed first, and because
     * AlertDialog.Builder.show builds and displays the dialog at once, the message is set on a
     * view already on screen.
     */
    public static void showResultDialog(ConcursoActivity activity, String mensaje)
    {
        activity.progressDialog.dismiss();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View rootView = inflater.inflate(R.layout.dialog_concurso, null, false);
        alertDialogBuilder.setView(rootView);
        AlertDialog alertDialog = alertDialogBuilder.show();

        TextView textoMensaje = rootView.findViewById(R.id.mensajeConcurso);
        Button botonAceptar = rootView.findViewById(R.id.botonConcurso);

        textoMensaje.setText(mensaje);
        // The accept button gets a DialogDismissClickListener holding this dialog.
        botonAceptar.setOnClickListener(new DialogDismissClickListener(activity, alertDialog));
    }

    public static int parseEstadoOf(ConcursoActivity activity, String response) throws JSONException
    {
        return activity.parseEstado(response);
    }

    /**
     * Throws JSONException if the response is not an object or if Estado is missing or cannot be
     * read as an int.
     */
    public final int parseEstado(String response) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(response);

        return jsonObject.getInt("Estado");
    }

    public static String parseMensajeOf(ConcursoActivity activity, String response) throws JSONException
    {
        return activity.parseMensaje(response);
    }

    /**
     * Parses the response again on each call and reads Mensaje as a string.
     */
    public final String parseMensaje(String response) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(response);

        return jsonObject.getString("Mensaje");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any menu item, including the home arrow, closes the screen.
        finish();

        return true;
    }
}
