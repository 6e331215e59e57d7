package com.mivatec.cec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.adapter.MenuGridAdapter;
import app.adapter.MenuPortadaAdapter;
import app.club.model.Reminder;

import clubserver.ClubServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivatec.cec.ui.Main2Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Base of the screens' tests: starts the club server with its data file's contents and waits, with the
 * main looper idling, for the server's answers to reach the screens. The location permission that the
 * homes ask for is granted, as a user grants it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClubTest {
    /** A member with points enough to redeem, as the club server's data file holds it. */
    public static final String DNI = "30111222";
    /**
     * The password that logIn and the login tests send with DNI; a wrong one is refused.
     */
    public static final String CLAVE = "clave123";

    protected Context context;

    @Before
    public void startServer() {
        // The server is started at most once for the whole run, but its data is reset before every
        // test. That way entries, reminders and tokens written by one test never reach the next.
        ClubServer.ensureRunning();
        ClubServer.reset();
        context = RuntimeEnvironment.getApplication();
        // Granted before any screen starts, so the homes find the permission already given and no
        // request dialog waits on the test.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 10000 ms, matching the failure message below.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs the callbacks that the server's answers posted to the main thread. Only
            // then can the condition see their effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is always checked before this, so one that already holds returns on
            // the first round without any wait.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // Sleeping 20 ms gives background threads time to progress between idles. That is
                // about 500 rounds before the deadline.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until the supplier gives a value, and returns it. */
    public static <T> T waitFor(Supplier<T> supplier) {
        // A one-element array, because the lambda can only capture an effectively final local. It
        // also keeps the value, so the supplier is not called a second time.
        Object[] value = new Object[1];
        // Null means "not yet". A supplier whose real answer is null therefore waits until the
        // deadline and fails.
        waitUntil(() -> (value[0] = supplier.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }

    /** The next activity that the given one started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns. A second call waits for a further start
        // rather than giving the same one again.
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Starts an activity as Android would for the given intent (created, started, resumed and visible). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() runs create, start, postCreate, resume and visible, in that order.
        return controller.setup().get();
    }

    /** The screen as Android builds it anew from the state that the given one saved (rotation, or a new process). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T rebuilt(ActivityController<T> controller) {
        Bundle saved = new Bundle();
        // Only the Bundle passes to the new activity, which is built with the same intent. The old
        // activity is left in whatever state it was in.
        controller.saveInstanceState(saved);
        return Robolectric.buildActivity((Class<T>) controller.get().getClass(), controller.getIntent()).setup(saved).get();
    }

    /** Starts the activity that the given intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name its component. An intent without one has no class name to load.
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The click runs its listener at once; anything it posts to the looper still needs
        // waitUntil or an idle.
        view.performClick();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row at the position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // Scrolling only asks for a layout; the holder appears after the looper idles, hence the
        // wait.
        list.scrollToPosition(position);
        return waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    /** The message of the latest alert dialog, or null while none shows one. */
    public static String alertMessage() {
        // Idling first lets a dialog posted by a callback show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence message = dialog == null ? null : shadowOf(dialog).getMessage();
        return message == null ? null : message.toString();
    }

    /** The home as the launcher reaches it: the launcher intent started as Android would, then its next screen. */
    public Main2Activity home() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity starts the home itself, so the home is the second activity
        // started.
        return start(nextStarted(start(launch)));
    }

    /** The titles of the entries that the home's menu (list or grid) shows, in their order. */
    public static List<String> menuEntries(Main2Activity home) {
        // With mainScreen above 1 the menu is the grid mMenues, otherwise the list mListaVieja. An
        // adapter of any other type fails the cast below.
        RecyclerView.Adapter adapter = home.mainScreen > 1 ? home.mMenues.getAdapter() : home.mListaVieja.getAdapter();
        Reminder[] menus = adapter instanceof MenuGridAdapter ? ((MenuGridAdapter) adapter).menus
                : ((MenuPortadaAdapter) adapter).menus;
        List<String> titles = new ArrayList<>();
        for (Reminder menu : menus) {
            titles.add(menu.title);
        }
        return titles;
    }

    /** Scrolls the home's menu (list or grid) to the entry with the given title and taps it. */
    public static void clickEntry(Main2Activity home, String title) {
        int position = menuEntries(home).indexOf(title);
        // The title is the failure message, so a missing entry names itself.
        assertTrue(title, position >= 0);
        row(home.mainScreen > 1 ? home.mMenues : home.mListaVieja, position).performClick();
    }

    /** Picks an item of the screen's drawer (the home's or the catalogue's) as a tap on it does. */
    public static void pick(Activity screen, int item) {
        ((NavigationView) screen.findViewById(R.id.navigation)).getMenu().performIdentifierAction(item, 0);
    }

    /** The device loses its network connection. */
    public void goOffline() {
        // With no active network info, the app reads the device as having no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The device's last known position, as the location services give it. */
    public void locateAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The club of the server's data at the index (0 is the app's club). */
    public static JsonObject club(int index) {
        return ClubServer.data().getAsJsonArray("clubes").get(index).getAsJsonObject();
    }

    /** The first record of the server's list whose key holds the value, or null. */
    public static JsonObject first(String list, String key, String value) {
        for (JsonElement e : ClubServer.data().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            // Records that lack the key, or hold JSON null under it, are skipped. getAsString
            // gives a number's text, so "4" also matches a numeric 4.
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    public SharedPreferences prefs() {
        // The screens read this same preferences file, so values written here are what they see.
        return context.getSharedPreferences("com.mivatec.cec.preferences", Context.MODE_PRIVATE);
    }

    /** Posts a JSON body to one of the club server's scripts and returns its answer. */
    public static String post(String script, String json) throws Exception {
        // The club server's address; every script is a path under it.
        Request request = new Request.Builder().url("http://127.0.0.1:8765/" + script)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // This is a blocking call. string() reads the whole body and closes it.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Stores the member with the given document as the logged-in one, as the login does. */
    public String logIn(String dni, String clave) throws Exception {
        String id = new JSONObject(post("android-validar_usuario.php", new JSONObject()
                .put("NumeroDoc", dni).put("ClaveSocio", clave).put("IdClub", "1").toString())).getString("estado");
        String member = post("android-obtener_datos_socio.php",
                new JSONObject().put("IdSocio", id).put("IdClub", "1").toString());
        // commit() writes at once, so the stored member is there before the next screen starts.
        prefs().edit().putString("OBJETO_SOCIO", member).commit();
        return member;
    }
}
