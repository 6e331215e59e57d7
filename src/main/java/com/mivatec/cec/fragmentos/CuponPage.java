package com.mivatec.cec.fragmentos;

import a.b.g.a.j;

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

import d.g.a.D;
import d.g.a.J;

import f.A;
import f.C;
import f.E;
import f.H;
import f.e_2;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one coupon passed in the arguments under "CUPON" and posts a download request for it.
 */
public class CuponPage extends j {
    public ImageView mImagen;
    public TextView mTitulo;
    public TextView mDescripcion;
    public Button mDescargar;

    public ClubHelper session;
    public LayoutInflater inflater;
    public Cupon cupon;

    public static final A JSON_TYPE = A.b("application/son; charset=utf-8");

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.cupon_fragment, container, false);
        ButterKnife.a(this, layout);
        // l() is read again below, so the helper and inflater are set before the coupon is used.
        session = new ClubHelper(l());
        this.inflater = (LayoutInflater) this.e().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This replaces the inflater taken from the system service on the previous line.
        this.inflater = LayoutInflater.from(this.l());
        if (this.i_3 != null){
            // If there are no arguments, cupon stays null and the next line throws.
            cupon = this.i_3.getParcelable("CUPON");

        }
        // Image URL is the server prefix plus the coupon id plus ".jpg"; the logo drawable shows
        // until the image loads.
        String imageUrl = v().getString(R.string.SERVER_URL_IMAGENES_CUPONES) + cupon.id + ".jpg";
        J p = D.a(l()).a(imageUrl);
        p.a(v().getDrawable(R.drawable.logo));
        p.a(mImagen, null);
        mTitulo.setText(cupon.title);
        mDescripcion.setText(cupon.description);
        mDescargar.setOnClickListener(new CuponDialogClickListener(this));

        return layout;
    }

    /**
     * The coupon id is sent under "fk_cupon" alongside both addresses.
     */
    public final String buildRequestBody(String email1, String email2) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("mail1", email1);
        body.put("mail2", email2);
        body.put("fk_cupon", cupon.id);
        return body.toString();
    }

    public final void downloadCupon(String request) {
        String url = v().getString(R.string.SERVER_URL) + "android-descarga_cupon.php";

        // With no network the request is silently skipped and the callback never runs.
        if (ClubHelper.isNetworkAvailable(l())) {
            C client = new C();
            e_2 call = AppUtils.newCall(url,"POST", H.a(JSON_TYPE, request), client);
            ((E) call).a(new CuponRequestCallback(this));
        }
    }

    // Both addresses must match the allowed e-mail pattern.
    public static boolean areValidEmails(CuponPage page, String email1, String email2) {
        // The pattern is compiled on every call from a string resource; both addresses must fully
        // match.
        Pattern pattern = Pattern.compile(page.v().getString(R.string.CARACTERES_PERMITIDOS_EMAIL));
        return pattern.matcher(email1).matches() && pattern.matcher(email2).matches();
    }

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
