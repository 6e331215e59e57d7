/*
 * First signup step, collecting an e-mail and a password entered twice, while carrying the
 * location passed in the arguments. onCreateView binds the views, reads "LAT" and "LON" and
 * attaches the link and submit listeners. An availability check posts {"mail": address} to the
 * validation API through RegistroRequestCallback. onEmailChecked takes the server's reply and
 * either flags the address as taken or replaces the frame with RegistroPaso2Fragment, handing on
 * mail, password and location.
 */
package com.mivatec.cec.fragmentos;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners.BasesClickListener;
import app.listeners.PoliticaClickListener;
import app.listeners.RegistroRequestCallback;
import app.listeners.RegistroSubmitListener;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import butterknife.ButterKnife;

import com.mivatec.cec.R;
import com.github.jorgecastilloprz.FABProgressCircle;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistroPaso1Fragment extends Fragment {
    // bindViews
    public TextInputLayout mEmailWrapper;
    public EditText mEmail;
    public TextInputLayout mClaveWrapper;
    public EditText mClave;
    public TextInputLayout mClaveReingresoWrapper;
    public EditText mClaveReingreso;
    public FABProgressCircle mProgress;
    public FloatingActionButton mContinuar;
    public CheckBox ch_terminos;
    public CheckBox ch_politica;
    public TextView mEnlaceBases;
    public TextView mEnlacePolitica;

    public ClubHelper session;
    /**
     * Location read from the arguments and only forwarded, unchanged, to the second step.
     */
    public double lat;
    public double lon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_registro_paso1, container, false);
        ButterKnife.bind(this, view);
        session = new ClubHelper(getContext());
        mEnlaceBases.setOnClickListener(new BasesClickListener(this));
        mEnlacePolitica.setOnClickListener(new PoliticaClickListener(this));
        // getArguments() must be non-null here; a missing "LAT" or "LON" key reads as 0.0.
        lat = this.getArguments().getDouble("LAT");
        lon = this.getArguments().getDouble("LON");
        mContinuar.setOnClickListener(new RegistroSubmitListener(this));
        return view;
    }

    /**
     * Sets an error only on fields whose text is exactly empty; a field of spaces passes, and
     * errors set earlier are never cleared here.
     */
    public static void checkFieldErrors(RegistroPaso1Fragment fragment) {
        if (fragment.mEmail.getText().toString().equals("")){
            fragment.mEmailWrapper.setError("Ingresá tu dirección de correo electrónico");
        }
        if (fragment.mClave.getText().toString().equals("")){
            fragment.mClaveWrapper.setError("Crea una clave");
        }
        if (fragment.mClaveReingreso.getText().toString().equals("")){
            fragment.mClaveReingresoWrapper.setError("Volvé a ingresar tu clave");
        }
    }

    /**
     * Sends only the e-mail text, as {"mail": text}, with no trimming.
     */
    public final String buildEmailJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("mail", mEmail.getText().toString());
        return object.toString();
    }

    public final void checkEmailAvailability(String request) {
        String baseURL = getResources().getString(R.string.SERVER_URL);
        String emailAvailUrl = getResources().getString(R.string.API_VALIDAR_MAIL);
        String url = baseURL + emailAvailUrl;

        // With no network no request is made and onEmailChecked is not reached.
        if (ClubHelper.isNetworkAvailable(getContext())) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url,"POST", RequestBody.create(ClubHelper.jsonMediaType, request), client);
            // The reply is handled asynchronously by RegistroRequestCallback.
            call.enqueue(new RegistroRequestCallback(this));
        }
    }

    // "1" means the address is already registered; otherwise moves on to step 2.
    public static void onEmailChecked(RegistroPaso1Fragment fragment, String response) {
        // The progress circle is hidden before either branch, so it stops whether the address is
        // taken or not.
        fragment.mProgress.hide();

        // Only the exact reply "1" blocks; any other text, including an empty or error reply,
        // moves on to step 2.
        if (response.equals("1")) {
            fragment.mEmailWrapper.setError("El mail ingresado ya se encuentra registrado");
        }
        else {
            String email = fragment.mEmail.getText().toString();
            String clave = fragment.mClave.getText().toString();

            // These keys must match what RegistroPaso2Fragment.onCreateView reads: "MAIL",
            // "CLAVE", "LAT" and "LON".
            Bundle args = new Bundle();
            args.putString("MAIL", email);
            args.putString("CLAVE", clave);
            args.putDouble("LAT", fragment.lat);
            args.putDouble("LON", fragment.lon);

            RegistroPaso2Fragment nextFragment = new RegistroPaso2Fragment();
            nextFragment.setArguments(args);
            FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            // slide animations
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.frame, nextFragment, "activo");
            // Adding to the back stack lets Back restore step 1 with the user's input still in its
            // views.
            transaction.addToBackStack("activo");
            transaction.commit();

        }
    }

    /**
     * Static wrappers so code holding only the fragment can build the request, start the check and
     * reach the session.
     */
    public static String buildEmailRequest(RegistroPaso1Fragment fragment) throws JSONException {
        return fragment.buildEmailJson();
    }

    public static void requestEmailCheck(RegistroPaso1Fragment fragment, String request) {
        fragment.checkEmailAvailability(request);
    }

    public static ClubHelper getSession(RegistroPaso1Fragment fragment) {
        return fragment.session;
    }

}
