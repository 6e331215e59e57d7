/*
 * Covers the push message service, the older home screen (MainActivity) with its menu, gift-card
 * lookup and token registration, and the summary screen with logout. A push with a notification
 * body posts a notification whose content intent opens the older home; a data-only push posts
 * none. The home builds one view per menu entry in menuContainer, and the helpers entries and tap
 * read and click those views by title. Token registrations are checked as rows in the server's
 * "tokens" table, keyed by their Evento value, with IdSocio "0" when no member is logged in.
 */
package com.mivatec.cec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.push.PushMessageService;

import com.mivatec.cec.ui.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Push notifications, the device token, the older home and the summary (issue 15).
 */
public class PushTest extends ClubTest {

    @Test
    public void pushMessagePostsANotificationThatOpensTheOlderHome() {
        // The body sits under the notification key the messaging library uses, so the service
        // treats this as a notification message.
        Intent message = new Intent(context, PushMessageService.class)
                .putExtra("from", "club").putExtra("gcm.notification.body", "¡Nuevos premios en el catálogo!");
        Robolectric.buildService(PushMessageService.class, message).create().startCommand(0, 1);
        // The notification is looked up under id 0.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("¡Nuevos premios en el catálogo!", shadowOf(notification).getContentText().toString());
        // The content intent keeps a stack of intents; the last one is the screen shown on top
        // when the notification is tapped.
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        Intent home = opens[opens.length - 1];
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Starting the home from that intent checks it can really be opened.
        start(home);

        // A message with data alone posts no notification, and the service carries on.
        Intent data = new Intent(context, PushMessageService.class).putExtra("from", "club").putExtra("mensaje", "Hola");
        Robolectric.buildService(PushMessageService.class, data).create().startCommand(0, 2);
        // Still exactly one notification: the data-only message added none, and the service did
        // not fail on it.
        assertEquals(1, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }

    @Test
    public void olderHomeShowsTheMemberMenuAndOpensItsScreens() throws Exception {
        logIn(DNI, CLAVE);
        MainActivity home = start(MainActivity.class, new Intent(context, MainActivity.class));
        // A logged-in member gets a greeting first and "Mi Tarjeta Digital"; compare the guest
        // list, which has neither.
        assertEquals(Arrays.asList("Hola Juan!", "Vouchers", "GiftCards", "Catálogo", "Mi Tarjeta Digital", "Locales",
                "Contactanos"), entries(home));
        waitUntil(() -> home.imageCount == 3);
        assertTrue(home.slider.getCurrentSlider().getUrl().contains("h10_imgs/slides/"));
        // Opening the home registers the device token with Evento "1", tied to member 1.
        assertEquals("1", waitFor(() -> first("tokens", "Evento", "1")).get("IdSocio").getAsString());

        Intent summary = tap(home, 0);
        assertEquals(ResumenActivity.class.getName(), summary.getComponent().getClassName());
        // The summary gets name, points and card number as one string array in DATOS.
        assertArrayEquals(new String[]{"Juan Pérez", "2500", "6010000000000001"}, summary.getStringArrayExtra("DATOS"));
        // The digital card entry passes the member as strings; the card shows them.
        TarjetaDigitalActivity card = start(tap(home, 4));
        assertEquals("Juan Pérez", text(card, R.id.nombreTarjeta));
        assertEquals(DNI, text(card, R.id.documentoTarjeta));
        // Locales opens the branches at once; Contactanos asks the server whether the form is open.
        assertEquals(SucursalesActivity.class.getName(), tap(home, 5).getComponent().getClassName());
        assertEquals(ContactanosActivity.class.getName(), tap(home, 6).getComponent().getClassName());

        // Gift-card lookup: refused numbers, an unknown one, then a card of the server.
        home.menuContainer.getChildAt(2).performClick();
        AlertDialog lookup = ShadowAlertDialog.getLatestAlertDialog();
        TextView number = lookup.findViewById(R.id.nroGiftCard);
        lookup.findViewById(R.id.botonConsultar).performClick();
        assertEquals("Ingresá un número de GiftCard", alertMessage());
        // A 12-digit number is refused on the device; the lookup needs 16 characters.
        number.setText("400012341234");
        lookup.findViewById(R.id.botonConsultar).performClick();
        assertEquals("El número de GiftCard debe tener 16 caracteres", alertMessage());
        // Sixteen digits pass the local check, but the server has no such card, so the message
        // names the number.
        number.setText("4000000000000000");
        lookup.findViewById(R.id.botonConsultar).performClick();
        waitUntil(() -> "No existe una GiftCard con el número 4000000000000000".equals(alertMessage()));
        number.setText("4000123412341234");
        lookup.findViewById(R.id.botonConsultar).performClick();
        // A found card opens a new dialog, which waitFor polls for until its number view exists.
        TextView shown = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.giftCardNro));
        assertEquals("GiftCard Nº 4000123412341234", shown.getText().toString());
    }

    @Test
    public void olderHomeForAGuestAndAClubWithoutContactForm() {
        // Turning the club's contact form off before the home starts makes Contactanos answer with
        // a message instead of opening a screen.
        club(0).addProperty("FormularioContacto", 0);
        MainActivity home = start(MainActivity.class, new Intent(context, MainActivity.class));
        assertEquals(Arrays.asList("Registrate", "Vouchers", "GiftCards", "Catálogo", "Locales", "Contactanos"),
                entries(home));
        // With no member logged in, the token is registered with IdSocio "0".
        assertEquals("0", waitFor(() -> first("tokens", "Evento", "1")).get("IdSocio").getAsString());
        assertEquals(LoginActivity.class.getName(), tap(home, 0).getComponent().getClassName());
        // Child 5 is Contactanos here, since the guest list has no digital card entry.
        home.menuContainer.getChildAt(5).performClick();
        waitUntil(() -> "No hay formulario de contacto habilitado en este momento.".equals(alertMessage()));
        // Only the message is shown; no screen is started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void summaryShowsTheMemberAndLogsOutSendingTheToken() throws Exception {
        // A card number of all zeros is shown as "Sin tarjeta asociada".
        first("socios", "NumeroDoc", "28999888").addProperty("NumeroTarjeta", "0000000000000000");
        logIn("28999888", "clave456");
        MainActivity home = start(MainActivity.class, new Intent(context, MainActivity.class));
        ResumenActivity summary = start(tap(home, 0));
        assertEquals("María Gómez", summary.mNombre.getText().toString());
        assertEquals("50", summary.mPuntos.getText().toString());
        assertEquals("Sin tarjeta asociada", summary.mTarjeta.getText().toString());
        // "Volver" only finishes the summary.
        summary.mVolver.performClick();
        assertTrue(summary.isFinishing());

        summary = start(tap(home, 0));
        summary.mCerrarSesion.performClick();
        // Logging out removes the stored member and restarts the older home in a new, cleared
        // task.
        assertNull(prefs().getString("OBJETO_SOCIO", null));
        Intent olderHome = nextStarted(summary);
        assertEquals(MainActivity.class.getName(), olderHome.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, olderHome.getFlags());
        // Logout sends the token again with Evento "4" and member "0".
        assertEquals("0", waitFor(() -> first("tokens", "Evento", "4")).get("IdSocio").getAsString());
    }

    /**
     * Returns the titles in view order, which is the order the menu was built in.
     */
    static List<String> entries(MainActivity home) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < home.menuContainer.getChildCount(); i++) {
            titles.add(((TextView) home.menuContainer.getChildAt(i).findViewById(R.id.tituloMenu)).getText().toString());
        }
        return titles;
    }

    /** Taps the menu entry built at the given index and returns the screen it starts. */
    static Intent tap(MainActivity home, int index) {
        for (int i = 0; i < home.menuContainer.getChildCount(); i++) {
            TextView title = home.menuContainer.getChildAt(i).findViewById(R.id.tituloMenu);
            if (title.getText().toString().equals(home.menuItems[index].title)) {
                home.menuContainer.getChildAt(i).performClick();
            }
        }
        return nextStarted(home);
    }
}
