/*
 * Checks the start of the app. The club's settings must land in preferences, the home's menu and
 * drawer must show only the entries those settings enable for a guest or a member, and slides must
 * load. The last location must reach the menu's intents. The offline start and the exit question
 * are checked as well. useSecondClubSettings swaps the server's answer for the app's club before a
 * second home() call, so the same test can check a different layout. The swap stays in the server
 * data until that data is reloaded. assertOpens picks a drawer item and checks which screen it
 * starts and whether the member travels with it.
 */
package com.mivatec.cec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.club.model.Member;

import com.google.gson.JsonObject;
import com.mivatec.cec.ui.*;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (issue 6): the splash stores the club's settings, the home shows the menu and drawer they
 * enable for a guest and for a member, the slides, the last location on the menu's intents, the network
 * error and the exit dialog.
 */
public class StartTest extends ClubTest {

    /**
     * The seven settings read from the club's Configuracion object, each expected in preferences
     * as an int.
     */
    static final List<String> SETTINGS = Arrays.asList("PANTALLA_PRINCIPAL", "TIENE_CONCURSO", "TIENE_GIFTCARDS",
            "TIENE_CUPONES", "TIENE_TRATAMIENTOS", "TIENE_SESIONES", "TIENE_ALTA");

    @Test
    public void startStoresTheClubSettingsAndShowsTheMenuTheyEnable() throws Exception {
        // The location is set before the home starts, so the menu's intents can carry it.
        locateAt(-34.6, -58.4);
        Main2Activity home = home();
        JsonObject settings = club(0).getAsJsonObject("Configuracion");
        for (String key : SETTINGS) {
            // The key is the failure message, so a failing check names the setting; -1 marks one
            // never stored.
            assertEquals(key, settings.get(key).getAsInt(), prefs().getInt(key, -1));
        }
        // A guest's menu starts with "Registrate" instead of a greeting.
        assertEquals(Arrays.asList("Registrate", "Sorteo", "Vouchers", "Catálogo", "Gift Cards", "Locales",
                "Contactanos"), menuEntries(home));
        assertEquals(Arrays.asList("Ingresar", "Salir", "Bases y condiciones", "Política de privacidad",
                "Acerca de"), Launcher.drawerItems(home));
        // Slides load after the screen shows, so the test waits until three have arrived.
        waitUntil(() -> home.slideCount == 3);
        assertTrue(home.slider.getCurrentSlider().getUrl().contains("h10_imgs/slides/"));
        // Four seconds of looper time let the slider run; it must stay visible with the fixed
        // image hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, home.slider.getVisibility());
        assertEquals(View.GONE, home.mImagenFija.getVisibility());
        clickEntry(home, "Catálogo");
        Intent catalogue = nextStarted(home);
        assertEquals(CatalogoInvitadoActivity.class.getName(), catalogue.getComponent().getClassName());
        // A small delta is used because the coordinates are doubles.
        assertEquals(-34.6, catalogue.getDoubleExtra("LAT", 0), 1e-9);
        assertEquals(-58.4, catalogue.getDoubleExtra("LON", 0), 1e-9);

        // The server answers with the second club's settings: grid home, fewer entries.
        useSecondClubSettings();
        // The settings are read at start, so a new home is needed to pick up the swapped ones.
        Main2Activity grid = home();
        // PANTALLA_PRINCIPAL 2 selects the grid home, whose entries and buttons are checked below.
        assertEquals(2, prefs().getInt("PANTALLA_PRINCIPAL", -1));
        assertEquals(0, prefs().getInt("TIENE_ALTA", -1));
        waitUntil(() -> grid.slideCount == 1);
        assertEquals(Arrays.asList("Vouchers", "Catálogo", "Locales", "Contactanos"), menuEntries(grid));
        assertEquals(View.VISIBLE, grid.mBotonRegistrate.getVisibility());
        // The summary button is hidden for a guest; the member test expects it visible.
        assertEquals(View.GONE, grid.mBotonResumen.getVisibility());
    }

    @Test
    public void memberHomeGreetsAndItsDrawerOpensEachScreen() throws Exception {
        logIn(DNI, CLAVE);
        Main2Activity home = home();
        // For a member the greeting replaces "Registrate", and the member entries appear.
        assertEquals(Arrays.asList("Hola Juan!", "Sorteo", "Vouchers", "Catálogo", "Mi Tarjeta Digital",
                "Registrá tu visita", "Gift Cards", "Locales", "Contactanos", "Tratamientos", "Sesiones"),
                menuEntries(home));
        List<String> drawer = Launcher.drawerItems(home);
        assertTrue(drawer.toString(), drawer.containsAll(Arrays.asList("Mis canjes", "Mis sorteos", "Tratamientos",
                "Mis sesiones", "Vouchers", "Cerrar sesión")));
        // The drawer items that had no branch of their own open the screens of the same home entries.
        assertOpens(home, R.id.nav_tratamientos, MisServiciosActivity.class, true);
        assertOpens(home, R.id.nav_sesiones, MisSesionesActivity.class, true);
        // The coupons screen is not checked for a member extra, so false skips that check.
        assertOpens(home, R.id.nav_cupones, CuponesActivity.class, false);
        assertOpens(home, R.id.nav_puntos, MisPuntosActivity.class, true);

        useSecondClubSettings();
        Main2Activity grid = home();
        assertEquals("¡Hola Juan!", grid.mTituloMisDatos.getText().toString());
        // The grid home shows the member's points as plain digits.
        assertEquals("2500", grid.mPuntos.getText().toString());
        assertEquals(View.VISIBLE, grid.mBotonResumen.getVisibility());
        assertEquals(Arrays.asList("Vouchers", "Catálogo", "Registrá tu visita", "Locales", "Contactanos"),
                menuEntries(grid));
        drawer = Launcher.drawerItems(grid);
        assertTrue(drawer.toString(), drawer.contains("Vouchers"));
        // Each entry whose setting the second club turns off must be missing from the drawer.
        for (String hidden : new String[]{"Mis sorteos", "Mis gift cards", "Tratamientos", "Mis sesiones"}) {
            assertFalse(hidden, drawer.contains(hidden));
        }
    }

    @Test
    public void offlineStartShowsTheNetworkErrorAndBackAsksBeforeLeaving() {
        goOffline();
        Main2Activity home = home();
        // Starting offline shows the network error as an alert.
        assertEquals(context.getString(R.string.ERROR_DE_RED), alertMessage());
        // Offline, the guest menu shows fewer entries than the online start.
        assertEquals(Arrays.asList("Registrate", "Catálogo", "Locales", "Contactanos"), menuEntries(home));

        home.onBackPressed();
        assertEquals("¿Desea salir de la aplicación?", alertMessage());
        // The negative button dismisses the question and keeps the home open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper runs pending work before the check, so the positive button's effect can take
        // hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    /** The server answers for the app's club with the settings and slides of the second club. */
    static void useSecondClubSettings() {
        // Only club 0 is changed: its Configuracion and Slides now hold club 1's values, so the
        // app's club answers like the second one.
        club(0).add("Configuracion", club(1).get("Configuracion"));
        club(0).add("Slides", club(1).get("Slides"));
    }

    static void assertOpens(Main2Activity home, int item, Class<?> screen, boolean withMember) {
        pick(home, item);
        Intent intent = nextStarted(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (withMember) {
            // The member travels as a parcelable under "OBJETO_SOCIO"; the logged-in test member's
            // id is "1".
            assertEquals("1", ((Member) intent.getParcelableExtra("OBJETO_SOCIO")).memberId);
        }
    }
}
