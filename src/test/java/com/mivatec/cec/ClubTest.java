package com.mivatec.cec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import clubserver.ClubServer;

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

/**
 * Base of the screens' tests: starts the club server with its data file's contents and waits, with the
 * main looper idling, for the server's answers to reach the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClubTest {
    /** A member with points enough to redeem, as the club server's data file holds it. */
    public static final String DNI = "30111222";
    public static final String CLAVE = "clave123";

    protected Context context;

    @Before
    public void startServer() {
        ClubServer.ensureRunning();
        ClubServer.reset();
        context = RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until the supplier gives a value, and returns it. */
    public static <T> T waitFor(Supplier<T> supplier) {
        Object[] value = new Object[1];
        waitUntil(() -> (value[0] = supplier.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }

    /** The next activity that the given one started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Starts an activity as Android would for the given intent (created, started, resumed and visible). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Starts the activity that the given intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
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
        view.performClick();
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences("com.mivatec.cec.preferences", Context.MODE_PRIVATE);
    }

    /** Posts a JSON body to one of the club server's scripts and returns its answer. */
    public static String post(String script, String json) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:8765/" + script)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Stores the member with the given document as the logged-in one, as the login does. */
    public String logIn(String dni, String clave) throws Exception {
        String id = new JSONObject(post("android-validar_usuario.php", new JSONObject()
                .put("NumeroDoc", dni).put("ClaveSocio", clave).put("IdClub", "1").toString())).getString("estado");
        String member = post("android-obtener_datos_socio.php",
                new JSONObject().put("IdSocio", id).put("IdClub", "1").toString());
        prefs().edit().putString("OBJETO_SOCIO", member).commit();
        return member;
    }
}
