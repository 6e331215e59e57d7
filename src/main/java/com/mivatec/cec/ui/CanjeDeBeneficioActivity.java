/*
 * Screen where a member reserves a benefit prize at a chosen branch and gets a redemption code
 * back. onCreate reads the prize and the member from the intent, fills the prize name and the
 * email, and attaches listener objects to the branch field and to the confirm button. The static
 * accessors let those outside classes call the request steps: construirJsonReserva builds the
 * body, enviarReserva posts it, parsearCanje stores the reply in canje, and onReservaFinalizada
 * acts on it. The branch array and the branch field are static and shared with the nested
 * SucursalPickerDialog, so the most recent onCreate decides what the picker shows.
 */
package com.mivatec.cec.ui;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.club.model.Canje;
import app.club.model.Member;
import app.club.model.Premio;
import app.club.model.Sucursal;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.CanjeDismissRunnable;
import app.ui.callbacks.CanjeReservaClickListener;
import app.ui.callbacks.CanjeResponseCallback;
import app.ui.callbacks.CanjeSucursalClickListener;
import app.ui.callbacks.DismissDialogListener3;
import app.ui.callbacks.NoOpDialogListener;
import app.ui.callbacks.SelectItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CanjeDeBeneficioActivity extends AppCompatActivity {

    /**
     * Content type of the reservation body that enviarReserva posts.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public Member socio;
    public Premio premio;
    /**
     * Shared with SucursalPickerDialog, whose constructor reads it; it is replaced on every
     * onCreate.
     */
    public static Sucursal[] sucursales;
    /**
     * Result of the latest parsearCanje call. onReservaFinalizada reads its codigoDeCanje.
     */
    public Canje canje;
    /**
     * Static so the nested picker can write the chosen branch name into it without holding a
     * reference to the activity.
     */
    public static EditText sucursalEditText;
    /**
     * Used by onReservaFinalizada to show the failure message.
     */
    public ClubHelper mensajeHelper;

    public Toolbar mToolbar;

    public TextView mNombrePremio;

    public EditText mEmail;

    public Button mCanjear;

    /**
     * Never created in this class. It is assigned through setDialogoEspera and must be set before
     * onReservaFinalizada runs, because that method dismisses it.
     */
    public ProgressDialog dialogoEspera;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // The prize and its branches are read before super.onCreate, which rebuilds a branch
        // picker left open when the process was killed; the picker reads the static sucursales.
        premio = getIntent().getParcelableExtra("PREMIO");
        sucursales = premio.sucursales;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canje_de_beneficio);
        ButterKnife.bind(this);

        // Looked up directly rather than through the binding and kept in the static field that the
        // picker writes to.
        sucursalEditText = (EditText) findViewById(R.id.sucursalET);

        mensajeHelper = new ClubHelper(this);

        // The result of the toolbar setup supplies the back-arrow drawable, which then replaces
        // the default up indicator.
        Drawable backIcon = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        mToolbar.setSubtitle("Canje");

        // Keeps the keyboard hidden when the screen opens, even though the email field is
        // editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        socio = getIntent().getParcelableExtra("SOCIO");

        mNombrePremio.setText(premio.nombre);

        mEmail.setText(socio.email);
        // Puts the cursor after the prefilled address; for a 13-character email the selection
        // index is 13.
        mEmail.setSelection(socio.email.length());

        sucursalEditText.setOnClickListener(new CanjeSucursalClickListener(this));

        // Confirmation is handled by CanjeReservaClickListener, which receives the whole activity.
        mCanjear.setOnClickListener(new CanjeReservaClickListener(this));

    }

    /**
     * Builds the endpoint by appending the benefit-reservation file name to the SERVER_URL string.
     * With a network, the POST is queued and CanjeResponseCallback receives the reply on an OkHttp
     * background thread. Without a network, no request is made and CanjeDismissRunnable runs on
     * the UI thread instead.
     */
    public void enviarReserva(String json) {

        String serverUrl = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-reserva_premio_beneficio.php");

        if(ClubHelper.isNetworkAvailable(this)){

            // A new client is created for each reservation attempt.
            OkHttpClient client = new OkHttpClient();

            Call call = AppUtils.newCall(serverUrl, "POST", RequestBody.create(JSON, json), client);

            CanjeResponseCallback callback = new CanjeResponseCallback(this);

            call.enqueue(callback);

        }else{

            runOnUiThread(new CanjeDismissRunnable(this));

        }

    }

    /**
     * Replaces canje with a fresh object and fills six string fields from the reply. For example,
     * a reply whose CodigoDeCanje is "-1" gives a canje that onReservaFinalizada treats as
     * refused. Text that is not a JSON object, or a missing key, throws JSONException. In that
     * case canje stays partly filled, with only the fields read before the failing key.
     */
    public void parsearCanje(String json) throws JSONException {

        canje = new Canje();

        JSONObject operacion = new JSONObject(json);

        if(!operacion.toString().equals("null")) {

            canje.codigoDeCanje = operacion.getString("CodigoDeCanje");
            canje.nombreSocio = operacion.getString("NombreSocio");
            canje.documento = operacion.getString("Documento");
            canje.mailSocio = operacion.getString("MailSocio");
            canje.nombreSucursal = operacion.getString("NombreSucursal");
            canje.fechaVencimientoCanje = operacion.getString("FechaVencimientoCanje");

        }

    }

    /**
     * Linear search over every branch with no early exit, so when names repeat, the id of the last
     * match wins. When nothing matches, it returns -1. Example: with Centro (id 3) and Norte (id
     * 7), selecting Norte returns 7 and selecting Sur returns -1.
     */
    public int idSucursalPorNombre(String sucursalSel, Sucursal[] sucursales) {

        int idSucursal = -1;

        for (Sucursal sucursal : sucursales)
            if (sucursal.nombre.equals(sucursalSel))
                idSucursal = sucursal.id;

        return idSucursal;

    }

    /**
     * Runs after the reply has been parsed. A code of "-1" means the reservation failed: the user
     * sees a message and the confirm button is enabled again for another try. Any other code opens
     * PostCanjePorPuntosActivity with the canje and the member id, and finishing this screen
     * removes it from the back stack.
     */
    public static void onReservaFinalizada(CanjeDeBeneficioActivity activity){

        activity.dialogoEspera.dismiss();

        if(activity.canje.codigoDeCanje.equals("-1")){

            activity.mensajeHelper.showMessageDialog("No fue posible realizar la reserva.");
            activity.mCanjear.setEnabled(true);

        }else{

            Intent intent = new Intent(activity, PostCanjePorPuntosActivity.class);
            intent.putExtra("DATOS_CANJE", activity.canje);
            intent.putExtra("ID_SOCIO", activity.socio.memberId);
            activity.startActivity(intent);
            activity.finish();

        }

    }

    /**
     * Every value is sent as a JSON string. Numbers are concatenated with an empty string, so
     * movimiento 2 becomes "2", retiraEn 5 becomes "5" and pesosCanjeados 0f becomes "0.0". IdClub
     * comes from a string resource, not from the arguments.
     */
    public String construirJsonReserva(
            int movimiento,
            String idSocio,
            String idPremio,
            int retiraEn,
            String observaciones,
            String puntosCanjeados,
            float pesosCanjeados) throws JSONException {

        JSONObject json = new JSONObject();

        json.put("Movimiento", "" + movimiento);
        json.put("IdClub", getResources().getString(R.string.ID_CLUB));
        json.put("IdSocio", idSocio);
        json.put("IdPremio", idPremio);
        json.put("RetiraEn", "" + retiraEn);
        json.put("Observaciones", observaciones);
        json.put("Puntos", puntosCanjeados);
        json.put("Pesos", "" + pesosCanjeados);

        return json.toString();

    }

    // Accesos estáticos a los miembros de la actividad.
    public static int idSucursalPorNombre(CanjeDeBeneficioActivity activity, String sucursalSel, Sucursal[] sucursales) {
        return activity.idSucursalPorNombre(sucursalSel, sucursales);
    }

    public static ProgressDialog getDialogoEspera(CanjeDeBeneficioActivity activity) {
        return activity.dialogoEspera;
    }

    /**
     * Returns the dialog it stored, so a caller can assign it and use it in one expression.
     */
    public static ProgressDialog setDialogoEspera(CanjeDeBeneficioActivity activity, ProgressDialog dialogoEspera) {
        activity.dialogoEspera = dialogoEspera;
        return dialogoEspera;
    }

    public static String construirJsonReserva(CanjeDeBeneficioActivity activity, int movimiento, String idSocio, String idPremio,
            int retiraEn, String observaciones, String puntosCanjeados, float pesosCanjeados) throws JSONException {
        return activity.construirJsonReserva(movimiento, idSocio, idPremio, retiraEn, observaciones, puntosCanjeados, pesosCanjeados);
    }

    public static void enviarReserva(CanjeDeBeneficioActivity activity, String json) {
        activity.enviarReserva(json);
    }

    public static void parsearCanje(CanjeDeBeneficioActivity activity, String json) throws JSONException {
        activity.parsearCanje(json);
    }

    public static Member getSocio(CanjeDeBeneficioActivity activity) {
        return activity.socio;
    }

    public static Premio getPremio(CanjeDeBeneficioActivity activity) {
        return activity.premio;
    }

    public static ClubHelper getMensajeHelper(CanjeDeBeneficioActivity activity) {
        return activity.mensajeHelper;
    }

    /**
     * Branch picker. As a static nested DialogFragment with a no-argument constructor, it takes
     * its data from the static sucursales rather than from fragment arguments.
     */
    public static class SucursalPickerDialog extends DialogFragment {

        public String[] nombresSucursales;
        public String[] datosSucursales;

        public SucursalPickerDialog() {

            // Each row shows the branch name and its address on separate lines.
            datosSucursales = new String[sucursales.length];

            for(int i = 0; i < sucursales.length; i++) {

                datosSucursales[i] =
                    AppUtils
                        .newBuilder("\n")
                        .append(sucursales[i].nombre)
                        .append("\n")
                        .append(sucursales[i].address)
                        .append("\n")
                        .toString();

            }

            // Uses the same indexes as datosSucursales, so a checked row position maps back to the
            // plain branch name.
            nombresSucursales = new String[sucursales.length];

            for (int i = 0; i < sucursales.length; i++)
                nombresSucursales[i] = sucursales[i].nombre;

        }

        /**
         * Writes the chosen name into the activity's static branch field.
         */
        public void mostrarSucursal(String nombreSucursal) {

            sucursalEditText.setText(nombreSucursal);

        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dark_Dialog_Sucursal);

            dialogBuilder.setTitle("¿A que local te acercarás?");
            // Row 0 is checked when the dialog opens.
            dialogBuilder.setSingleChoiceItems(datosSucursales, 0, new NoOpDialogListener(this));
            SelectItemClickListener aceptarListener = new SelectItemClickListener(this);
            // The button listeners receive this fragment, not the activity.
            dialogBuilder.setPositiveButton("Aceptar", aceptarListener);
            DismissDialogListener3 cancelarListener = new DismissDialogListener3(this);
            dialogBuilder.setNegativeButton("Cancelar", cancelarListener);

            return dialogBuilder.create();

        }

        public static void mostrarSucursal(SucursalPickerDialog dialog, String nombreSucursal) {
            dialog.mostrarSucursal(nombreSucursal);
        }

    }

    /**
     * Every menu item, including the toolbar's up arrow, simply closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        finish();
        return true;

    }

}
