/*
 * Second signup step, receiving mail, password and location from step 1 and collecting DNI, names,
 * gender and birth date. Birth date and gender come from two nested dialogs that write into static
 * text fields. Submitting builds a Gson payload from the Member plus fixed fields and posts it to
 * the signup API; handleAltaResponse reads the reply and either shows the server's error or posts
 * the new member id and club id to the member-data API. openCatalogo starts the catalog activity
 * with the location, and static wrappers expose these steps to the listener and callback classes.
 */
package com.mivatec.cec.fragmentos;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.DialogDismissListener;
import app.listeners.DialogNoopListener;
import app.listeners.DialogSelectionListener;
import app.listeners.Paso2PoliticaClickListener;
import app.listeners.Paso2RequestCallback;
import app.listeners.Paso2SubmitListener;
import app.listeners.Paso2TerminosClickListener;
import app.listeners.Paso2UpdateRequestCallback;
import app.club.model.Member;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import butterknife.ButterKnife;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CatalogoActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistroPaso2Fragment extends Fragment {
    // bindViews

    public static EditText genderField;
    /**
     * Static so the static nested dialogs can write to them; they point at the views of whichever
     * instance last ran onCreateView.
     */
    public static EditText birthDateField;
    public EditText mDni;
    public EditText mNombre;
    public EditText mApellido;

    public FloatingActionButton mFinalizar;
    public RelativeLayout mLayoutPost;
    public ImageView mImagenResultado;
    public ProgressBar mCargaPost;
    public TextView mTextoPost;

    public String password;
    public double lat;
    public double lon;

    /**
     * Signup data being filled in; only email is set here, the rest is set outside this class.
     */
    public Member request;

    public static Member getSignupRequest(RegistroPaso2Fragment fragment) {
        return fragment.request;
    }

    public static Member setSignupRequest(RegistroPaso2Fragment fragment, Member request) {
        fragment.request = request;
        return request;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_registro_paso2, container, false);
        ButterKnife.bind(this, view);

        // Looked up with findViewById because the static fields must be set directly; each new
        // view creation replaces them.
        genderField = view.findViewById(R.id.altaGenero);
        birthDateField = view.findViewById(R.id.altaFechaNac);
        mFinalizar = view.findViewById(R.id.botonFlotanteAlta);

        // A new Member is made on each view creation, so earlier input stored in it is dropped.
        request = new Member();
        request.email = this.getArguments().getString("MAIL");
        // Kept outside the Member and added to the payload as "Clave" in buildPayload.
        password = this.getArguments().getString("CLAVE");
        lat = this.getArguments().getDouble("LAT");
        lon = this.getArguments().getDouble("LON");

        birthDateField.setOnClickListener(new Paso2TerminosClickListener(this));
        genderField.setOnClickListener(new Paso2PoliticaClickListener(this));
        mFinalizar.setOnClickListener(new Paso2SubmitListener(this));
        return view;
    }

    public static class BirthDatePickerDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // The picker opens on today's date; Calendar.MONTH is zero-based, as DatePickerDialog
            // expects.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The picker reports months from 0, so adding 1 turns index 10 into "11".
            final String monthNumber = "" + (month + 1);
            String yearText = "" + year;
            String monthText = "" + monthNumber;
            String dayText = "" + day;

            // Days and months of 9 or less go through AppUtils.textItem with "0"; larger values
            // stay as is, so month index 10 and day 25 of 2000 give "2000-11-25".
            if (day <= 9) dayText = AppUtils.textItem("0", day);
            if (Integer.valueOf(monthNumber) <= 9) monthText = String.valueOf(AppUtils.textItem("0",
                    Integer.valueOf(monthNumber)));

            String fechanac = yearText + "-" + monthText + "-" + dayText;

            // Writes to the static field, so the date lands in the most recently created step-2
            // view.
            birthDateField.setText(fechanac);

        }
    }

    public static class GenderPickerDialog extends DialogFragment {

        public String[] genders = {"Hombre", "Mujer", "Otr@", "Prefiero no decirlo"};

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style
                    .AppTheme_Dark_Dialog);

            // title, single choice list, then the positive and negative buttons
            dialogBuilder.setTitle("Seleccioná tu género");
            // Item 0, "Hombre", is checked when the dialog opens.
            dialogBuilder.setSingleChoiceItems(genders, 0, new DialogNoopListener(GenderPickerDialog.this));
            DialogSelectionListener positiveListener = new DialogSelectionListener(GenderPickerDialog.this);
            dialogBuilder.setPositiveButton("Aceptar", positiveListener);
            DialogDismissListener negativeListener = new DialogDismissListener(GenderPickerDialog.this);
            dialogBuilder.setNegativeButton("Cancelar", negativeListener);

            return dialogBuilder.create();
        }

        /**
         * Writes to the static genderField; applyGender is a static wrapper that calls it on a
         * given dialog.
         */
        public final void setGender(String label) {
            genderField.setText(label);
        }

        public static void applyGender(GenderPickerDialog dialog, String label) {
            dialog.setGender(label);
        }

    }


    public final void submitRegistration(String request) {
        String baseURL = getResources().getString(R.string.SERVER_URL);
        String altaSocioURL = getResources().getString(R.string.API_ALTA_SOCIO);
        String url = baseURL + altaSocioURL;

        // With no network the overlay stays as it was and no request is sent.
        if (ClubHelper.isNetworkAvailable(getContext())) {
            // Shows the overlay in its busy state: progress visible, result image faded out, gray
            // "Registro en proceso..." text.
            mLayoutPost.setVisibility(View.VISIBLE);
            AppUtils.fadeTo(mLayoutPost, 1f);
            mCargaPost.animate().alpha(1).start();
            mImagenResultado.animate().alpha(0.0f).start();
            mTextoPost.setTextColor(Color.DKGRAY);
            mTextoPost.setText("Registro en proceso...");
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url,"POST", RequestBody.create(ClubHelper.jsonMediaType, request), client);
            // The reply arrives asynchronously in Paso2RequestCallback.
            call.enqueue(new Paso2RequestCallback(this));
        }
    }

    public final String buildPayload(Member request, String password) {
        Gson gson = new Gson();
        // The Member's fields become a JSON object; a null Member gives a non-object tree and
        // getAsJsonObject then throws.
        JsonElement payload = gson.toJsonTree(request);
        // addProperty replaces any field of the same name from the Member; CodigoPostal,
        // NDeCliente and Direccion are sent empty, OrigenDelAlta as "2".
        payload.getAsJsonObject().addProperty("Clave", password);
        payload.getAsJsonObject().addProperty("CodigoPostal", "");
        payload.getAsJsonObject().addProperty("OrigenDelAlta", "2");
        payload.getAsJsonObject().addProperty("NDeCliente", "");
        payload.getAsJsonObject().addProperty("Direccion", "");
        payload.getAsJsonObject().addProperty("UsuarioAlta", getResources().getString(R.string.ID_USUARIO_ALTA));
        return gson.toJson(payload);
    }

    public final void fetchMemberData(String request) {
        String baseURL = getResources().getString(R.string.SERVER_URL);
        String socioUrl = getResources().getString(R.string.API_OBTENER_DATOS_SOCIO);
        String url = baseURL + socioUrl;

        if (ClubHelper.isNetworkAvailable(getContext())) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url,"POST", RequestBody.create(ClubHelper.jsonMediaType, request), client);
            // The member-data reply is handled asynchronously by Paso2UpdateRequestCallback.
            call.enqueue(new Paso2UpdateRequestCallback(this));
        }
    }

    public final void handleAltaResponse(String response) throws JSONException



    {
        // The reply must be a JSON object with an int "estado" and a string "mensaje"; otherwise
        // JSONException propagates to the caller.
        JSONObject result = new JSONObject(response);
        final int memberId = result.getInt("estado");
        String mensaje = result.getString("mensaje");

        // A negative estado is an error shown with the server's message; zero or more is taken as
        // the new member id, so 1234 is sent as IdSocio "1234".
        if (memberId < 0) {
            showError(mensaje);
        } else {
            final String id = "" + memberId;

            SharedPreferences storage = getActivity().getSharedPreferences(
                    getResources().getString(R.string.PREFS_FILE), Context.MODE_PRIVATE);
            Editor editor = storage.edit();
            editor.apply();

            // If building this body throws, the exception is swallowed and no member-data request
            // is sent.
            try {
                JSONObject body = new JSONObject();
                body.put("IdSocio", id);
                body.put("IdClub", getResources().getString(R.string.ID_CLUB));
                fetchMemberData(body.toString());
            } catch (JSONException ignore) {
            }
        }

    }

    /**
     * Turns the overlay into its result state: error icon shown, progress faded, message in red.
     */
    public void showError(String message) {
        mLayoutPost.setVisibility(View.VISIBLE);
        mImagenResultado.animate().alpha(1.0f).start();
        mCargaPost.animate().alpha(0).start();
        AppUtils.fadeTo(mLayoutPost, 1f);
        mTextoPost.setText(message);
        mTextoPost.setTextColor(Color.RED);
        mImagenResultado.setImageResource(R.drawable.ic_error_outline_black_48dp);
    }

    /**
     * Needs an attached fragment for getContext(); passes the location on as "LAT" and "LON"
     * extras.
     */
    public final void openCatalogo() {
        Intent intent = new Intent(getContext(), CatalogoActivity.class);
        intent.putExtra("LAT", lat);
        intent.putExtra("LON", lon);
        startActivity(intent);
    }

    /**
     * Static wrappers so listener and callback classes holding only the fragment can build, send
     * and handle the signup and open the catalog.
     */
    public static String buildSignupPayload(RegistroPaso2Fragment fragment, Member request, String password) {
        return fragment.buildPayload(request, password);
    }

    public static void requestRegistration(RegistroPaso2Fragment fragment, String request) {
        fragment.submitRegistration(request);
    }

    public static String getPassword(RegistroPaso2Fragment fragment) {
        return fragment.password;
    }

    public static void onAltaResponse(RegistroPaso2Fragment fragment, String response) throws JSONException {
        fragment.handleAltaResponse(response);
    }

    public static void startCatalogo(RegistroPaso2Fragment fragment) {
        fragment.openCatalogo();
    }


}
