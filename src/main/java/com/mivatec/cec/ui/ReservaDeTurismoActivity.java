/*
 * Lets a member reserve a travel prize. The launching intent supplies the Premio, with its
 * branches, and the Member; onCreate fills the form and attaches click listeners to the branch
 * field, the two date fields and the confirm button. The branch and date fields, and the branch
 * list, are kept in static fields so the static nested dialog fragments can read the list and
 * write their choice back into the views. buildCanjeBody builds the request and sendCanjeRequest
 * posts it; parseCanjeResponse fills datosCanje from the reply, and handleCanjeResult acts on it.
 */
package com.mivatec.cec.ui;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.club.model.Canje;
import app.club.model.Member;
import app.club.model.Premio;
import app.club.model.Sucursal;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.ReservaChoiceListener;
import app.ui.callbacks.ReservaDeTurismoCallback;
import app.ui.callbacks.ReservaDialogDismissListener;
import app.ui.callbacks.ReservaDialogListener;
import app.ui.callbacks.ReservaTurismoDialogListener;
import app.ui.callbacks.ReservaTurismoInfoClickListener;
import app.ui.callbacks.ReservaRefreshRunnable;
import app.ui.callbacks.ReservaSubmitClickListener;
import app.ui.callbacks.ReservaSucursalesClickListener;

import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservaDeTurismoActivity extends AppCompatActivity {

    public Toolbar mToolbar;
    public TextView mNombreReserva;
    public EditText mTelefono;
    public EditText mEmail;
    public Button mCanjear;

    /**
     * Static, so they point at the views of the most recently created instance; the nested
     * fragments write the chosen branch and dates through them.
     */
    public static EditText sucursalEditText, fechaDesdeEditText, fechaHastaEditText;

    public static final MediaType jsonMediaType =
            MediaType.parse("application/json; charset=utf-8");

    public ClubHelper alertHelper;
    /**
     * Not created in this class; it is set through accessSetProgressDialog and must be set before
     * handleCanjeResult dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced by each parseCanjeResponse call and read by handleCanjeResult.
     */
    public Canje datosCanje;
    public Premio premio;
    /**
     * Shared with SucursalDialogFragment, whose constructor copies the branch names out of it.
     */
    public static Sucursal[] sucursales;
    public Member socio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The prize and its branches are read before super.onCreate, which rebuilds a branch
        // picker left open when the process was killed; the picker reads the static sucursales.
        premio = getIntent().getParcelableExtra("PREMIO");
        sucursales = premio.sucursales;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserva_de_turismo);
        ButterKnife.bind(this);

        //Teclado oculto al abrir la pantalla
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //Así seteamos al toolbar del activity
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true)
                .getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Canje");

        alertHelper = new ClubHelper(this);
        // Found with findViewById rather than through the binding, and stored in the static
        // fields.
        sucursalEditText = (EditText) findViewById(R.id.sucursalET);
        fechaDesdeEditText = (EditText) findViewById(R.id.fechaDesdeET);
        fechaHastaEditText = (EditText) findViewById(R.id.fechaHastaET);

        //Obtengo datos que me mandaron para el premio y el socio
        socio = getIntent().getParcelableExtra("SOCIO");

        // Both the PREMIO and SOCIO extras are required: premio is dereferenced above and
        // socio.email here, so a missing extra or a null email throws NullPointerException.
        mNombreReserva.setText(premio.nombre);
        mEmail.setText(socio.email);
        // Places the cursor after the prefilled address.
        mEmail.setSelection(socio.email.length());

        //Se setean los listeners para que si se toca sobre los EditText de fecha,
        //se abra el picker dialog
        fechaDesdeEditText.setOnClickListener(new ReservaTurismoDialogListener(this));
        fechaHastaEditText.setOnClickListener(new ReservaTurismoInfoClickListener(this));
        sucursalEditText.setOnClickListener(new ReservaSucursalesClickListener(this));

        // handleCanjeResult re-enables mCanjear when the reservation fails.
        mCanjear.setOnClickListener(new ReservaSubmitClickListener(this));

    }


    /**
     * Posts the reservation body to android-reserva_premio_turismo.php. OkHttp runs the call on
     * its own thread, and ReservaDeTurismoCallback gets the reply. Offline, nothing is sent and
     * ReservaRefreshRunnable runs on the UI thread. No progress UI is shown here; progressDialog
     * is set through accessSetProgressDialog.
     */
    public final void sendCanjeRequest(String json) {
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), "android-reserva_premio_turismo.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url, "POST",
                    RequestBody.create(jsonMediaType, json), client);
            call.enqueue(new ReservaDeTurismoCallback(this));
        } else {
            runOnUiThread(new ReservaRefreshRunnable(this));
        }
    }

    /**
     * A fresh Canje replaces the previous one before parsing, so no values carry over from an
     * earlier attempt. Each of the six keys is read with getString, which throws JSONException
     * when a key is absent; any fields after it stay unset, and the exception goes to the caller.
     */
    public final void parseCanjeResponse(String response) throws JSONException {
        datosCanje = new Canje();
        final JSONObject json = new JSONObject(response);
        if (!json.toString().equals("null")) {
            datosCanje.codigoDeCanje = json.getString("CodigoDeCanje");
            datosCanje.nombreSocio = json.getString("NombreSocio");
            datosCanje.documento = json.getString("Documento");
            datosCanje.mailSocio = json.getString("MailSocio");
            datosCanje.nombreSucursal = json.getString("NombreSucursal");
            datosCanje.fechaVencimientoCanje = json.getString("FechaVencimientoCanje");
        }
    }

    /**
     * Must run on the UI thread, after parseCanjeResponse has set datosCanje and after
     * progressDialog has been set. A codigoDeCanje of "-1" means the reservation failed: a message
     * dialog is shown and the confirm button is enabled again so the member can retry. Any other
     * code opens PostCanjePorPuntosActivity with the Canje and the member id, then finishes this
     * screen so Back does not return to the filled form.
     */
    public static void handleCanjeResult(ReservaDeTurismoActivity activity) {
        activity.progressDialog.dismiss();
        if (activity.datosCanje.codigoDeCanje.equals("-1")) {
            activity.alertHelper.showMessageDialog("No fue posible " +
                    "realizar la reserva.");
            activity.mCanjear.setEnabled(true);
        } else {
            Intent intent =
                    new Intent(activity, PostCanjePorPuntosActivity.class);
            intent.putExtra("DATOS_CANJE", activity.datosCanje);
            intent.putExtra("ID_SOCIO", activity.socio.memberId);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Linear scan comparing exact branch names. Every entry is checked, so with duplicate names
     * the last match wins, and -1 is returned when nothing matches. With branches Centro (id 3)
     * and Norte (id 7), "Norte" gives 7 and "Sur" gives -1.
     */
    public final int findSucursalId(String sucursal, Sucursal[] sucursales) {
        int codigo = -1;
        for (Sucursal current: sucursales) {
            if (current.nombre.equals(sucursal)) {
                codigo = current.id;
            }
        }
        return codigo;
    }

    /**
     * Numbers are turned into strings before they are put: movimiento 1 becomes "1", retiraEn -1
     * becomes "-1", and pesos 150.5f becomes "150.5" (0f becomes "0.0"). IdClub comes from
     * resources; every other value is put as given.
     */
    public final String buildCanjeBody(int movimiento, String idSocio, String idPremio,
                                  int retiraEn, String observaciones, String puntos,
                                  float pesos, String reservaDesde, String reservaHasta,
                                  String numeroContacto, String mailContacto) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Movimiento", movimiento+"");
        jsonObject.put("IdClub", this.getResources().getString(R.string.ID_CLUB));
        jsonObject.put("IdSocio",idSocio);
        jsonObject.put("IdPremio",idPremio);
        jsonObject.put("RetiraEn",retiraEn+"");
        jsonObject.put("Observaciones",observaciones);
        jsonObject.put("Puntos",puntos);
        jsonObject.put("Pesos",pesos+"");
        jsonObject.put("ReservaDesde",reservaDesde);
        jsonObject.put("ReservaHasta",reservaHasta);
        jsonObject.put("NumeroContacto", numeroContacto);
        jsonObject.put("MailContacto",mailContacto);
        return jsonObject.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    // Accesos usados por los listeners y callbacks externos
    public static int accessFindSucursalId(ReservaDeTurismoActivity activity, String sucursal,
            Sucursal[] sucursales) {
        return activity.findSucursalId(sucursal, sucursales);
    }

    /**
     * Stores the dialog on the activity and returns the same instance, so the caller can use it in
     * one expression.
     */
    public static ProgressDialog accessSetProgressDialog(ReservaDeTurismoActivity activity,
            ProgressDialog progressDialog) {
        activity.progressDialog = progressDialog;
        return progressDialog;
    }

    public static String accessBuildCanjeBody(ReservaDeTurismoActivity activity, int movimiento,
            String idSocio, String idPremio, int retiraEn, String observaciones, String puntos,
            float pesos, String reservaDesde, String reservaHasta, String numeroContacto,
            String mailContacto) throws JSONException {
        return activity.buildCanjeBody(movimiento, idSocio, idPremio, retiraEn, observaciones,
                puntos, pesos, reservaDesde, reservaHasta, numeroContacto, mailContacto);
    }

    public static void accessSendCanjeRequest(ReservaDeTurismoActivity activity, String json) {
        activity.sendCanjeRequest(json);
    }

    public static ClubHelper accessAlertHelper(ReservaDeTurismoActivity activity) {
        return activity.alertHelper;
    }

    public static void accessParseCanjeResponse(ReservaDeTurismoActivity activity, String response)
            throws JSONException {
        activity.parseCanjeResponse(response);
    }

    public static ProgressDialog accessProgressDialog(ReservaDeTurismoActivity activity) {
        return activity.progressDialog;
    }

    public static Member accessSocio(ReservaDeTurismoActivity activity) {
        return activity.socio;
    }

    public static Premio accessPremio(ReservaDeTurismoActivity activity) {
        return activity.premio;
    }

    /**
     * Branch chooser; setSucursal writes a chosen name into the static sucursalEditText.
     */
    public static class SucursalDialogFragment extends DialogFragment {
        public String[] sucursales;

        /**
         * Names are copied from the static array when the fragment is constructed, in the same
         * order, so list index i matches sucursales[i]; the static array must already be set, or
         * this throws.
         */
        public SucursalDialogFragment() {
            Sucursal[] sucursales = ReservaDeTurismoActivity.sucursales;
            String[] nombres = new String[sucursales.length];
            for (int i = 0; i < sucursales.length; i++) {
                nombres[i] = sucursales[i].nombre;
            }
            this.sucursales = nombres;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dark_Dialog);
            builder.setTitle("¿Dónde querés " +
                    "retirar tu premio?");
            // Index 0 is checked when the dialog opens; each of the three listeners is given this
            // fragment.
            builder.setSingleChoiceItems(sucursales, 0, new ReservaDialogListener(this));
            ReservaChoiceListener reservaChoiceListener = new ReservaChoiceListener(this);
            builder.setPositiveButton("Aceptar", reservaChoiceListener);
            ReservaDialogDismissListener reservaDialogDismissListener =
                    new ReservaDialogDismissListener(this);
            builder.setNegativeButton("Cancelar", reservaDialogDismissListener);
            return builder.create();
        }

        public final void setSucursal(String sucursal) {
            sucursalEditText.setText(sucursal);
        }

        public static void accessSetSucursal(SucursalDialogFragment fragment, String sucursal) {
            fragment.setSucursal(sucursal);
        }
    }

    /**
     * End-date picker: it opens on today's date from Calendar.getInstance and writes the picked
     * date into the static fechaHastaEditText.
     */
    public static class HastaDatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePickerDialog reports months zero-based, so 1 is added; a picked month value of 0
            // becomes 1 before padding.
            month = month+1;
            String dia = day+"";
            String mes = month+"";
            // A day or month of 9 or less goes through AppUtils.textItem with "0", and the three
            // parts are joined as day/month/year.
            if (day<=9) {
                dia = AppUtils.textItem("0",day);
            }
            if (month<=9) {
                mes = AppUtils.textItem("0",month);
            }
            String date = dia+"/"+mes+"/"+year;
            fechaHastaEditText.setText(date);
        }
    }

    /**
     * Same as HastaDatePickerFragment, but the result goes into fechaDesdeEditText; a change to
     * the date format has to be made in both classes.
     */
    public static class DesdeDatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }
        public void onDateSet(DatePicker view, int year, int month, int day) {
            month = month+1;
            String dia = day+"";
            String mes = month+"";
            if (day<=9) {
                dia = AppUtils.textItem("0",day);
            }
            if (month<=9) {
                mes = AppUtils.textItem("0",month);
            }
            String date = dia+"/"+mes+"/"+year;
            fechaDesdeEditText.setText(date);
        }
    }
}
