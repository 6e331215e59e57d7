/*
 * Shows one coupon received in the fragment arguments and lets the user request it by e-mail.
 * onCreateView inflates and binds the views, reads the coupon, loads its image from the server and
 * hangs a CuponDialogClickListener on the download button. A download builds a JSON body with two
 * addresses and the coupon id and posts it asynchronously, with CuponRequestCallback getting the
 * reply. Static helpers taking the page as argument expose the session, inflater, coupon and
 * request methods to those other classes.
 */
package com.mivatec.cec.fragmentos;

import android.support.v4.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.CuponDialogClickListener;
import app.listeners.CuponRequestCallback;
import app.club.model.Cupon;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CuponPage extends Fragment {
    public ImageView mImagen;
    public TextView mTitulo;
    public TextView mDescripcion;
    public Button mDescargar;

    public ClubHelper session;
    public LayoutInflater inflater;
    public Cupon cupon;

    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.cupon_fragment, container, false);
        ButterKnife.bind(this, layout);
        // getContext() is read again below, so the helper and inflater are set before the coupon is used.
        session = new ClubHelper(getContext());
        this.inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This replaces the inflater fetched on the previous line, so the field ends up holding
        // the one built from the fragment's context.
        this.inflater = LayoutInflater.from(this.getContext());
        // The arguments must carry a "CUPON" parcelable; without it cupon stays null and reading
        // cupon.id below throws NullPointerException.
        if (this.getArguments() != null){
            cupon = this.getArguments().getParcelable("CUPON");

        }
        // The image name is the coupon id plus ".jpg" appended to the image base URL, so id 15
        // gives base + "15.jpg".
        String imageUrl = getResources().getString(R.string.SERVER_URL_IMAGENES_CUPONES) + cupon.id + ".jpg";
        RequestCreator imageRequest = Picasso.with(getContext()).load(imageUrl);
        imageRequest.placeholder(getResources().getDrawable(R.drawable.logo));
        // The logo placeholder shows until Picasso finishes loading; the null callback means load
        // success or failure is not reported.
        imageRequest.into(mImagen, null);
        mTitulo.setText(cupon.title);
        mDescripcion.setText(cupon.description);
        mDescargar.setOnClickListener(new CuponDialogClickListener(this));

        return layout;
    }

    /**
     * Reads the cupon field, so it is only valid after onCreateView has set it; produces {"mail1":
     * email1, "mail2": email2, "fk_cupon": id}.
     */
    public final String buildRequestBody(String email1, String email2) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("mail1", email1);
        body.put("mail2", email2);
        body.put("fk_cupon", cupon.id);
        return body.toString();
    }

    public final void downloadCupon(String request) {
        String url = getResources().getString(R.string.SERVER_URL) + "android-descarga_cupon.php";

        // With no network nothing is sent and the callback never runs, so the caller gets no reply
        // either way.
        if (ClubHelper.isNetworkAvailable(getContext())) {
            OkHttpClient client = new OkHttpClient();
            Call call = AppUtils.newCall(url,"POST", RequestBody.create(JSON_TYPE, request), client);
            // enqueue runs the request off the calling thread and hands the result to
            // CuponRequestCallback.
            call.enqueue(new CuponRequestCallback(this));
        }
    }

    // Both addresses must match the allowed e-mail pattern.
    public static boolean areValidEmails(CuponPage page, String email1, String email2) {
        // The pattern is compiled from a string resource on each call, and matches() requires the
        // whole address to fit it, not just a part.
        Pattern pattern = Pattern.compile(page.getResources().getString(R.string.CARACTERES_PERMITIDOS_EMAIL));
        return pattern.matcher(email1).matches() && pattern.matcher(email2).matches();
    }

    /**
     * Static accessors that let code holding only the page reach its inflater, session, coupon and
     * request builders.
     */
    public static LayoutInflater getInflater(CuponPage page) {
        return page.inflater;
    }

    public static void requestDownload(CuponPage page, String request) {
        page.downloadCupon(request);
    }

    public static ClubHelper getSession(CuponPage page) {
        return page.session;
    }

    public static String buildRequest(CuponPage page, String email1, String email2) throws JSONException {
        return page.buildRequestBody(email1, email2);
    }

    public static Cupon getCupon(CuponPage page) {
        return page.cupon;
    }

}
