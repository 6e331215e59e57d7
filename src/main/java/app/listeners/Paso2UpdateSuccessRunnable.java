/*
 * Applies a successful update response on the UI thread. It stores the raw JSON in shared
 * preferences, replaces the fragment's sign-up request with the member parsed by
 * ClubHelper.parseMember, and switches the screen to its result state with a thank-you text. It
 * then calls RegistroPaso2Fragment.startCatalogo.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;

public class Paso2UpdateSuccessRunnable implements Runnable {
    public final Paso2UpdateRequestCallback owner;

    public final String json;

    public Paso2UpdateSuccessRunnable(Paso2UpdateRequestCallback owner,
                                      String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        SharedPreferences.Editor editor = owner.fragment
                .getActivity().getSharedPreferences(owner.fragment.getResources().getString(R.string.PREFS_FILE), Context.MODE_PRIVATE).edit();
        // Stored under "OBJETO_SOCIO" in the private prefs file named by PREFS_FILE. apply()
        // updates memory at once and writes to disk in the background.
        editor.putString("OBJETO_SOCIO", json);
        editor.apply();
        RegistroPaso2Fragment.setSignupRequest(
                owner.fragment, ClubHelper.parseMember(json));
        // The result layout is made visible first so its fade to full alpha can be seen, while the
        // loading view fades out and the result image fades in.
        owner.fragment.mLayoutPost.setVisibility(View.VISIBLE);
        owner.fragment.mImagenResultado.animate().alpha(1).start();
        AppUtils.fadeTo(owner.fragment.mLayoutPost, 1);
        owner.fragment.mCargaPost.animate().alpha(0).start();

        // Uses the name still in the mNombre field, e.g. a field holding X gives "¡Gracias por
        // registrarte X!".
        owner.fragment.mTextoPost.setText(AppUtils.newBuilder("¡Gracias por registrarte ")
                .append(owner.fragment.mNombre.getText().toString())
                .append("!")
                .toString());
        owner.fragment.mTextoPost.setTextColor(
                Color.parseColor("#4caf50"));
        owner.fragment.mImagenResultado.setImageResource(R.drawable.ic_done_black_48dp);
        RegistroPaso2Fragment.startCatalogo(owner.fragment);
    }

}
