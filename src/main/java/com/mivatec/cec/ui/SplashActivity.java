package com.mivatec.cec.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.SplashCallback;

import com.mivatec.cec.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher with no layout of its own: it asks the club's server for the club's settings, and
 * SplashSuccessTask stores them with applySettings and opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * The settings the other screens read from the preferences file, under these same keys.
     */
    public static final String[] SETTINGS = {"PANTALLA_PRINCIPAL", "TIENE_CONCURSO", "TIENE_GIFTCARDS",
            "TIENE_CUPONES", "TIENE_TRATAMIENTOS", "TIENE_SESIONES", "TIENE_ALTA"};

    public ClubHelper networkHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before fetchSettings, because its offline branch uses it.
        networkHelper = new ClubHelper(this);
        // A JSONException here sends no request, so the splash stays.
        try {
            fetchSettings(networkHelper.buildClubIdJson());
        } catch (JSONException ignored) {}
    }

    /**
     * Posts {"IdClub"} to the settings script; with no network the home opens on the stored or
     * default settings, as every other screen's offline path does.
     */
    public final void fetchSettings(String json) {
        String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(),
                "android-obtener_configuracion.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient client = new OkHttpClient();
            // enqueue returns at once, and SplashCallback gets the answer on an OkHttp worker
            // thread, not the UI thread.
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(ClubHelper.jsonMediaType, json), client);
            call.enqueue(new SplashCallback(this));
        } else {
            networkHelper.openNetworkErrorScreen();
        }
    }

    /**
     * Stores each setting of the answer as an int in the preferences file; a missing key throws
     * before anything is written.
     */
    public static void applySettings(SplashActivity activity, String json) throws JSONException {
        JSONObject settings = new JSONObject(json);
        // All puts go to one editor, so a throw partway through leaves the stored settings
        // unchanged.
        SharedPreferences.Editor editor = activity.getSharedPreferences(
                activity.getResources().getString(R.string.PREFS_FILE), Context.MODE_PRIVATE).edit();
        for (String key : SETTINGS) {
            // getInt also accepts a numeric string such as "1" and throws on any other text.
            editor.putInt(key, settings.getInt(key));
        }
        // apply writes to disk in the background, but readers in this process see the new values
        // at once.
        editor.apply();
    }
}
