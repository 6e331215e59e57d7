/*
 * Drives the login, password reminder, log out, legal texts and about screens with the taps a user
 * makes, then checks what they show, what the app stores under OBJETO_SOCIO and what the club
 * server recorded. Most tests reach their screen from the home that home() builds; some start a
 * screen directly once a member is already stored. The helpers chain: login() opens the login
 * screen from the home's drawer, confirm() answers the log out dialog, and assertLoggedOut()
 * follows the splash that a log out starts back to a home without a member.
 */
package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivatec.cec.ui.AcercaDeActivity;
import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.LegalesActivity;
import com.mivatec.cec.ui.LoginActivity;
import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MiPerfilActivity;
import com.mivatec.cec.ui.RecupPasswordActivity;
import com.mivatec.cec.ui.SplashActivity;

import clubserver.ClubServer;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Log in, password reminder, log out (home drawer, catalogue drawer, profile), terms and privacy, and about,
 * each run from the screen that opens it against the club server.
 */
public class LoginTest extends ClubTest {

    /** The login screen as the guest's home drawer opens it. */
    private LoginActivity login() {
        Main2Activity home = home();
        // The item is picked through the drawer menu's action, so the drawer needn't be opened
        // first.
        pick(home, R.id.nav_login);
        return start(nextStarted(home));
    }

    /** Taps "SÍ" on the "¿Cerrar sesión?" dialog. */
    private static void confirm() {
        assertEquals("¿Cerrar sesión?", alertMessage());
        // The message is checked before the tap, so a wrong or missing dialog fails here rather
        // than in the later splash checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** After a log out: nothing stored, the splash opens, and the start it makes is a guest's. */
    private void assertLoggedOut(Activity from) {
        Intent splash = nextStarted(from);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash replaces the whole task, so Back can't return to a screen of the session.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        assertNull(prefs().getString("OBJETO_SOCIO", null));
        // The splash is started as Android would and its own next screen is a new home, so the
        // checks below cover a fresh start after the log out, not the old home.
        Main2Activity home = start(nextStarted(start(splash)));
        assertNull(Main2Activity.getSocio(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.botonRegistrate).getVisibility());
    }

    @Test
    public void logIn() throws Exception {
        LoginActivity login = login();
        type(login, R.id.textDni, DNI);
        type(login, R.id.textPassword, CLAVE);
        click(login, R.id.buttonLoginClasico);
        // The member is stored only after the server answers, so the test idles until the key
        // appears rather than reading it right after the tap.
        waitUntil(() -> prefs().getString("OBJETO_SOCIO", null) != null);
        waitUntil(() -> text(login, R.id.textoPost).equals("¡Bienvenido/a, Juan!"));
        assertEquals(DNI, new JSONObject(prefs().getString("OBJETO_SOCIO", null)).getString("NumeroDoc"));
        // Moves the looper's clock on one second so that a start posted with a delay has run
        // before nextStarted looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(CatalogoActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void refusedLogIns() {
        LoginActivity login = login();
        type(login, R.id.textDni, DNI);
        click(login, R.id.buttonLoginClasico);
        // An empty password is refused on the tap itself: the text is read with no wait.
        assertEquals(login.getString(R.string.ERROR_CAMPO_VACIO), text(login, R.id.textoPost));
        type(login, R.id.textPassword, "otra");
        click(login, R.id.buttonLoginClasico);
        waitUntil(() -> text(login, R.id.textoPost).equals(login.getString(R.string.ERROR_DATOS_INCORRECTOS)));
        assertNull(prefs().getString("OBJETO_SOCIO", null));
        // Two seconds on the clock with nothing started shows that a refused login opens no
        // screen, even after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedMemberGoesStraightToCatalogue() throws Exception {
        // The member is stored before the login screen starts, so the screen goes on to the
        // catalogue with nothing typed.
        logIn(DNI, CLAVE);
        LoginActivity login = start(LoginActivity.class, new Intent(context, LoginActivity.class)
                .putExtra("LAT", -31.25).putExtra("LON", -61.49));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent catalogue = nextStarted(login);
        assertEquals(CatalogoActivity.class.getName(), catalogue.getComponent().getClassName());
        // The position that the login was given goes on to the catalogue.
        assertEquals(-31.25, catalogue.getDoubleExtra("LAT", 0), 0);
        // A delta of 0 demands the exact values; 0 is also the default, which these coordinates
        // can't be confused with.
        assertEquals(-61.49, catalogue.getDoubleExtra("LON", 0), 0);
    }

    /** TIENE_ALTA 1 (club 1's setting) offers "crear cuenta"; 0 hides it. */
    @Test
    public void createAccountFollowsTieneAlta() {
        LoginActivity login = login();
        // The default -1 tells a missing key apart from a stored 0; after login() the key already
        // holds 1.
        assertEquals(1, prefs().getInt("TIENE_ALTA", -1));
        assertEquals(View.VISIBLE, login.mLayoutCrear.getVisibility());
        prefs().edit().putInt("TIENE_ALTA", 0).commit();
        // A new login screen is started after the change, and that one hides the layout.
        login = start(LoginActivity.class, new Intent(context, LoginActivity.class));
        assertEquals(View.GONE, login.mLayoutCrear.getVisibility());
    }

    @Test
    public void passwordReminder() {
        LoginActivity login = login();
        click(login, R.id.textoRecuperarContraseña);
        RecupPasswordActivity recup = start(nextStarted(login));
        type(recup, R.id.recupPassDNI, DNI);
        click(recup, R.id.buttonRecupPassEnviar);
        // Waits for the server to record the reminder and then for the progress dialog to close,
        // so the alert read is the answer's.
        waitUntil(() -> ClubServer.data().getAsJsonArray("recordatorios").size() == 1);
        waitUntil(() -> !recup.progressDialog.isShowing());
        assertEquals("Te enviamos un recordatorio de tu clave a j***@example.com", alertMessage());
        type(recup, R.id.recupPassDNI, "99999999");
        click(recup, R.id.buttonRecupPassEnviar);
        waitUntil(() -> !recup.progressDialog.isShowing());
        assertEquals("El documento 99999999 no corresponde a un socio del club", alertMessage());
    }

    @Test
    public void logOutFromHomeDrawer() throws Exception {
        logIn(DNI, CLAVE);
        Main2Activity home = home();
        pick(home, R.id.nav_cerrar);
        confirm();
        assertLoggedOut(home);
    }

    @Test
    public void logOutFromCatalogueDrawer() throws Exception {
        logIn(DNI, CLAVE);
        // The catalogue is started directly, with the member already stored by logIn.
        CatalogoActivity catalogo = start(CatalogoActivity.class, new Intent(context, CatalogoActivity.class));
        pick(catalogo, R.id.nav_cerrar);
        confirm();
        // The logout's token event goes back to the defaults, bound to no member.
        assertEquals("0", waitFor(() -> first("tokens", "Evento", "4")).get("IdSocio").getAsString());
        assertLoggedOut(catalogo);
    }

    @Test
    public void logOutFromProfile() throws Exception {
        logIn(DNI, CLAVE);
        Main2Activity home = home();
        pick(home, R.id.nav_datos);
        MiPerfilActivity perfil = start(nextStarted(home));
        // No confirm() step here: the tap on the profile's button alone leads to the splash.
        click(perfil, R.id.botonCerrarSesion);
        assertLoggedOut(perfil);
    }

    @Test
    public void termsAndPrivacyFromLoginAndHome() {
        LoginActivity login = login();
        // textView9 opens the terms ("bases") and textView11 the privacy policy ("politica"), on
        // both the login and the home.
        click(login, R.id.textView9);
        LegalesActivity bases = start(nextStarted(login));
        assertEquals("bases", bases.accion);
        waitUntil(() -> bases.textoLegal.getText().toString().startsWith("Bases y condiciones"));
        click(login, R.id.textView11);
        assertEquals("politica", nextStarted(login).getStringExtra("accion"));

        Main2Activity home = home();
        click(home, R.id.textView9);
        assertEquals("bases", nextStarted(home).getStringExtra("accion"));
        click(home, R.id.textView11);
        LegalesActivity politica = start(nextStarted(home));
        waitUntil(() -> politica.textoLegal.getText().toString().startsWith("Política de privacidad"));
        // The screen stays open once its text has loaded.
        assertFalse(politica.isFinishing());
    }

    @Test
    public void about() {
        Main2Activity home = home();
        // The drawer's about item opens the screen whose version line is checked whole.
        pick(home, R.id.nav_acerca);
        AcercaDeActivity acerca = start(nextStarted(home));
        assertEquals("Versión 1.80 - Desarrollado por Estudio Ejemplo®", acerca.textoVersion.getText().toString());
    }
}
