/*
 * Screen where a member trades points for a prize and picks the branch where it will be collected.
 * onCreate reads the prize and the member from the intent, prefills the email, and attaches
 * ShowSucursalesClickListener to the branch field and CanjeClickListener to the confirm button.
 * Static accessors give those outside classes the request steps: construirJsonReserva builds the
 * body and enviarReserva posts it to the points-reservation endpoint. CanjeCallback receives the
 * reply, parsearCanje stores it in canje, and onReservaFinalizada closes the flow. The branch
 * array and the branch field are static and shared with the nested SucursalPickerDialog.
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
import app.ui.callbacks.CanjeCallback;
import app.ui.callbacks.CanjeClickListener;
import app.ui.callbacks.CanjeDismissListener;
import app.ui.callbacks.CanjePorPuntosChoiceListener;
import app.ui.callbacks.CanjePorPuntosNoOpListener;
import app.ui.callbacks.CanjeRefreshRunnable;
import app.ui.callbacks.ShowSucursalesClickListener;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CanjePorPuntosActivity extends AppCompatActivity {



    /**
     * Content type of the JSON reservation body.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Read from the SOCIO extra in onCreate; its email prefills the form and its memberId goes to
     * the next screen.
     */
    public Member socio;
    public Premio premio;
    /**
     * Static so that the static SucursalPickerDialog can read the branches; it is reassigned in
     * every onCreate.
     */
    public static Sucursal[] sucursales;
    /**
     * Filled by parsearCanje and checked by onReservaFinalizada.
     */
    public Canje canje;
    /**
     * Static so the picker dialog can show the chosen branch name without a reference to the
     * activity.
     */
    public static EditText sucursalEditText;
    public ClubHelper mensajeHelper;

    public Toolbar mToolbar;

    public TextView mNombrePremio;

    public EditText mEmail;

    public Button mCanjear;

    /**
     * Assigned from outside through setDialogoEspera; onReservaFinalizada dismisses it, so it must
     * be set before that call.
     */
    public ProgressDialog dialogoEspera;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // The prize and its branches are read before super.onCreate, which rebuilds a branch
        // picker left open when the process was killed; the picker reads the static sucursales.
        premio = getIntent().getParcelableExtra("PREMIO");
        sucursales = premio.sucursales;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canje_por_puntos);
        ButterKnife.bind(this);

        // Found directly and stored in the static field that SucursalPickerDialog.mostrarSucursal
        // writes to.
        sucursalEditText = (EditText) findViewById(R.id.sucursalET);

        mensajeHelper = new ClubHelper(this);

        // The toolbar setup result provides the back-arrow drawable, used as the up indicator.
        Drawable backIcon = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        mToolbar.setSubtitle("Canje");

        // Keeps the keyboard closed on entry even though the email field is editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        socio = getIntent().getParcelableExtra("SOCIO");

        mNombrePremio.setText(premio.nombre);

        mEmail.setText(socio.email);
        // Moves the cursor to the end of the prefilled email; a 20-character address puts it at
        // index 20.
        mEmail.setSelection(socio.email.length());

        sucursalEditText.setOnClickListener(new ShowSucursalesClickListener(this));

        // CanjeClickListener receives the activity and uses the static accessors below.
        mCanjear.setOnClickListener(new CanjeClickListener(this));

    }

    /**
     * Appends the points-reservation file name to SERVER_URL and posts the body. With a network,
     * the call is queued and CanjeCallback gets the reply on an OkHttp background thread. Offline,
     * CanjeRefreshRunnable runs on the UI thread and nothing is sent.
     */
    public void enviarReserva(String json) {

        String serverUrl = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-reserva_premio.php");

        if(ClubHelper.isNetworkAvailable(this)){

            // A fresh client is built for every reservation.
            OkHttpClient client = new OkHttpClient();

            Call call = AppUtils.newCall(serverUrl, "POST", RequestBody.create(JSON, json), client);

            CanjeCallback callback = new CanjeCallback(this);

            call.enqueue(callback);

        }else{

            runOnUiThread(new CanjeRefreshRunnable(this));

        }

    }

    /**
     * Each call replaces canje and reads six string keys from the reply. Invalid JSON or a missing
     * key throws JSONException, leaving canje with only the fields read before the failure.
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
     * Checks every branch without stopping at the first match, so with duplicate names the last id
     * wins; no match gives -1. Example: with Sur (id 2) and Sur (id 9), selecting Sur returns 9.
     */
    public int idSucursalPorNombre(String sucursalSel, Sucursal[] sucursales) {

        int idSucursal = -1;

        for (Sucursal sucursal : sucursales) {

            if (sucursal.nombre.equals(sucursalSel)) {

                idSucursal = sucursal.id;

            }

        }

        return idSucursal;

    }

    /**
     * Call only after parsearCanje has set canje. A code of "-1" shows a failure message and
     * re-enables the confirm button so the user can try again. Any other code opens
     * PostCanjePorPuntosActivity with the canje and the member id, then finishes this screen.
     */
    public static void onReservaFinalizada(CanjePorPuntosActivity activity){

        activity.dialogoEspera.dismiss();

        if(activity.canje.codigoDeCanje.equals("-1")){

            activity.mensajeHelper.showMessageDialog("No fue posible realizar la reserva.");
            activity.mCanjear.setEnabled(true);

        }else{

            Intent intent = new Intent(activity, PostCanjePorPuntosActivity.class);
            intent.putExtra("DATOS_CANJE", activity.canje);
            // As in the benefit flow, the member id also goes to the next screen.
            intent.putExtra("ID_SOCIO", activity.socio.memberId);
            activity.startActivity(intent);
            activity.finish();

        }

    }

    /**
     * All numbers are turned into strings by concatenation, so movimiento 1, retiraEn 4 and
     * pesosCanjeados 12.5f are sent as "1", "4" and "12.5". The club id comes from a string
     * resource.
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
    public static int idSucursalPorNombre(CanjePorPuntosActivity activity, String sucursalSel, Sucursal[] sucursales) {
        return activity.idSucursalPorNombre(sucursalSel, sucursales);
    }

    public static ProgressDialog getDialogoEspera(CanjePorPuntosActivity activity) {
        return activity.dialogoEspera;
    }

    /**
     * Returns the same dialog it stored, so the caller can assign it and keep using it in one
     * expression.
     */
    public static ProgressDialog setDialogoEspera(CanjePorPuntosActivity activity, ProgressDialog dialogoEspera) {
        activity.dialogoEspera = dialogoEspera;
        return dialogoEspera;
    }

    public static String construirJsonReserva(CanjePorPuntosActivity activity, int movimiento, String idSocio, String idPremio,
            int retiraEn, String observaciones, String puntosCanjeados, float pesosCanjeados) throws JSONException {
        return activity.construirJsonReserva(movimiento, idSocio, idPremio, retiraEn, observaciones, puntosCanjeados, pesosCanjeados);
    }

    public static void enviarReserva(CanjePorPuntosActivity activity, String json) {
        activity.enviarReserva(json);
    }

    public static void parsearCanje(CanjePorPuntosActivity activity, String json) throws JSONException {
        activity.parsearCanje(json);
    }

    public static Member getSocio(CanjePorPuntosActivity activity) {
        return activity.socio;
    }

    public static Premio getPremio(CanjePorPuntosActivity activity) {
        return activity.premio;
    }

    public static ClubHelper getMensajeHelper(CanjePorPuntosActivity activity) {
        return activity.mensajeHelper;
    }

    /**
     * Static nested branch picker. Its no-argument constructor reads the static sucursales, so the
     * activity must have assigned them first.
     */
    public static class SucursalPickerDialog extends DialogFragment {

        public String[] nombresSucursales;
        public String[] datosSucursales;

        public SucursalPickerDialog() {

            // Each entry joins the branch name and address with line breaks, so rows show two
            // lines.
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

            // Parallel to datosSucursales by index, so a selected row position maps back to the
            // branch name.
            nombresSucursales = new String[sucursales.length];

            for (int i = 0; i < sucursales.length; i++) {

                nombresSucursales[i] = sucursales[i].nombre;

            }

        }

        /**
         * Writes the selected name into the activity's static branch field.
         */
        public void mostrarSucursal(String nombreSucursal) {

            sucursalEditText.setText(nombreSucursal);

        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dark_Dialog_Sucursal);

            dialogBuilder.setTitle("¿Dónde querés retirar tu premio?");
            // Row 0 is checked when the dialog first appears.
            dialogBuilder.setSingleChoiceItems(datosSucursales, 0, new CanjePorPuntosNoOpListener(this));
            CanjePorPuntosChoiceListener aceptarListener = new CanjePorPuntosChoiceListener(this);
            // Both button listeners receive this fragment, not the activity.
            dialogBuilder.setPositiveButton("Aceptar", aceptarListener);
            CanjeDismissListener cancelarListener = new CanjeDismissListener(this);
            dialogBuilder.setNegativeButton("Cancelar", cancelarListener);

            return dialogBuilder.create();

        }

        public static void mostrarSucursal(SucursalPickerDialog dialog, String nombreSucursal) {
            dialog.mostrarSucursal(nombreSucursal);
        }
    }

    /**
     * Every menu item, including the toolbar's up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        finish();
        return true;

    }

}
