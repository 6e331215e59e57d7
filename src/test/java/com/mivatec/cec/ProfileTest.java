/*
 * Drives a member's own screens from the home drawer and checks them against the club server's
 * stored rows, read with first(), and against the member kept in preferences under OBJETO_SOCIO.
 * Each test logs in through fromDrawer, which also keeps the home so editMyData can return to it.
 * The edit tests go profile to edit screen, fill the pickers and fields, save, then wait for the
 * stored member to change before reading the server row. The password tests confirm the outcome by
 * calling the server's login directly through login(), so they do not depend on what the screen
 * reports.
 */
package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MiPasswordActivity;
import com.mivatec.cec.ui.MiPerfilActivity;
import com.mivatec.cec.ui.MisDatosActivity;
import com.mivatec.cec.ui.SeleccionLocalidadActivity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A member's profile, editing the member's data, changing the password and the digital card, each
 * opened from the home's drawer and run against the club server.
 */
public class ProfileTest extends ClubTest {

    /**
     * Set by fromDrawer on every call; editMyData pauses and resumes it and opens the profile from
     * it again.
     */
    private Main2Activity home;

    /** The screen that the given item of the logged-in member's home drawer opens. */
    private <T extends Activity> T fromDrawer(int item) throws Exception {
        // Must come before home() so the home is built for a logged-in member; without it the
        // drawer items lead elsewhere.
        logIn(DNI, CLAVE);
        home = home();
        pick(home, item);
        return start(nextStarted(home));
    }

    /** The member id the server's login gives for a document and password (-1 when refused). */
    private static int login(String dni, String clave) throws Exception {
        // Goes straight to the server's validation endpoint rather than through a screen, so a
        // password test can prove what the server now accepts; the IdClub is fixed at "1", the
        // club these tests run against.
        return new JSONObject(post("android-validar_usuario.php", new JSONObject().put("NumeroDoc", dni)
                .put("ClaveSocio", clave).put("IdClub", "1").toString())).getInt("estado");
    }

    /** The edit screen as the profile's "Editar datos" opens it. */
    private MisDatosActivity misDatos() throws Exception {
        MiPerfilActivity profile = fromDrawer(R.id.nav_datos);
        click(profile, R.id.botonEditarDatos);
        // The edit screen is reached only through the profile's button, so it gets whatever extras
        // the profile passes.
        return start(nextStarted(profile));
    }

    @Test
    public void profileShowsTheStoredMember() throws Exception {
        MiPerfilActivity profile = fromDrawer(R.id.nav_datos);
        assertEquals("Juan Pérez", text(profile, R.id.nombreMiPerfil));
        assertEquals("juan.perez@example.com", text(profile, R.id.mailMiPerfil));
        assertEquals(DNI, text(profile, R.id.documentoMiPerfil));
        assertEquals("2500", text(profile, R.id.puntosMiPerfil));
        assertEquals("6010000000000001", text(profile, R.id.tarjetaMiPerfil));
        assertEquals("Rafaela", text(profile, R.id.localidadMiPerfil));
    }

    @Test
    public void editMyData() throws Exception {
        // The address and gender read first are the stored member's, showing the edit screen
        // starts from current data.
        MisDatosActivity edit = misDatos();
        assertEquals("Bv. Santa Fe 450", text(edit, R.id.misDatosDomicilio));
        assertEquals("Hombre", text(edit, R.id.misDatosGenero));

        // The locality picker, answered as it answers a picked city.
        click(edit, R.id.misDatosLocalidad);
        // Only the started intent is checked; the picker screen itself is never run, and its reply
        // is given by hand below.
        Intent picker = nextStarted(edit);
        assertEquals(SeleccionLocalidadActivity.class.getName(), picker.getComponent().getClassName());
        // The extras stand for a picked city: its code "2" becomes fk_Ciudad and its name
        // "Sunchales" becomes Localidad in the saved row.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("codigo", "2").putExtra("des", "Sunchales").putExtra("prov", "Santa Fe"));
        // The gender and birth date pickers.
        click(edit, R.id.misDatosGenero);
        android.support.v7.app.AlertDialog gender = waitFor(() -> (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog());
        // Row 1 of the gender list is "Mujer", and is saved as Sexo "1".
        gender.getListView().setItemChecked(1, true);
        gender.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(edit, R.id.misDatosFechaNac);
        // Returns null while the latest dialog is not yet the date picker, so waitFor keeps
        // polling instead of failing on a cast.
        DatePickerDialog date = waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                ? (DatePickerDialog) ShadowDialog.getLatestDialog() : null);
        // The picker's month is zero-based: 5 is June, so the field reads day 07, month 06, year
        // 1990.
        date.updateDate(1990, 5, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "07-06-1990".equals(text(edit, R.id.misDatosFechaNac)));
        assertEquals("Mujer", text(edit, R.id.misDatosGenero));
        type(edit, R.id.misDatosDomicilio, "San Martín 123");
        type(edit, R.id.misDatosMovil, "3492000000");
        type(edit, R.id.misDatosEmail, "juan@correo.com");
        click(edit, R.id.buttonMisDatosGuardar);

        // The stored member is only rewritten once the server answers the save, so this wait marks
        // the end of the request.
        waitUntil(() -> prefs().getString("OBJETO_SOCIO", "").contains("San Martín 123"));
        assertFalse(MisDatosActivity.getProgressDialog(edit).isShowing());
        assertEquals("Datos actualizados con éxito", alertMessage());
        // The server row for member 1 is checked field by field, so every edited value must have
        // been sent, not just kept on the device.
        JsonObject stored = first("socios", "IdSocio", "1");
        assertEquals("San Martín 123", stored.get("Domicilio").getAsString());
        assertEquals("3492000000", stored.get("CelularSocio").getAsString());
        assertEquals("juan@correo.com", stored.get("MailSocio").getAsString());
        assertEquals("07-06-1990", stored.get("FechaNacimiento").getAsString());
        assertEquals("1", stored.get("Sexo").getAsString());
        assertEquals("2", stored.get("fk_Ciudad").getAsString());
        assertEquals("Sunchales", stored.get("Localidad").getAsString());

        // Back on the home, the profile shows the new values.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        pick(home, R.id.nav_datos);
        MiPerfilActivity again = start(nextStarted(home));
        assertEquals("juan@correo.com", text(again, R.id.mailMiPerfil));
        assertEquals("Sunchales", text(again, R.id.localidadMiPerfil));
    }

    @Test
    public void editKeepsTheCityAndRefusesABadEmail() throws Exception {
        MisDatosActivity edit = misDatos();
        type(edit, R.id.misDatosEmail, "juan@");
        click(edit, R.id.buttonMisDatosGuardar);
        assertEquals("El correo electrónico no es válido.", alertMessage());
        // A null progress dialog shows the bad email was refused on the device, before any
        // request; the server's email is unchanged.
        assertEquals(null, MisDatosActivity.getProgressDialog(edit));
        assertEquals("juan.perez@example.com", first("socios", "IdSocio", "1").get("MailSocio").getAsString());

        // Saved with no city picked: the member sent keeps its city.
        type(edit, R.id.misDatosEmail, "juan.perez@example.com");
        type(edit, R.id.misDatosFijo, "03492400400");
        click(edit, R.id.buttonMisDatosGuardar);
        // No city was picked, so the member sent keeps the city it already had, id "1", and the
        // server row keeps it too.
        assertEquals("1", MisDatosActivity.socio.cityId);
        waitUntil(() -> prefs().getString("OBJETO_SOCIO", "").contains("03492400400"));
        assertEquals("1", first("socios", "IdSocio", "1").get("fk_Ciudad").getAsString());
    }

    @Test
    public void changePassword() throws Exception {
        MiPasswordActivity screen = fromDrawer(R.id.nav_contraseña);
        type(screen, R.id.actualContraseña, CLAVE);
        type(screen, R.id.nuevaContraseña, "nueva789");
        type(screen, R.id.nuevaContraseñaReingrese, "nueva789");
        click(screen, R.id.buttonCambiarClave);
        // The screen finishes only after a successful change, so this wait covers the whole server
        // round trip.
        waitUntil(screen::isFinishing);
        assertEquals("Contraseña actualizada con éxito", ShadowToast.getTextOfLatestToast());
        // The new password must not be kept in any preference value.
        assertFalse(prefs().getAll().containsValue("nueva789"));
        // 1 is member 1's id; -1 means the server refused the old password.
        assertEquals(1, login(DNI, "nueva789"));
        assertEquals(-1, login(DNI, CLAVE));
    }

    @Test
    public void changePasswordRefused() throws Exception {
        MiPasswordActivity screen = fromDrawer(R.id.nav_contraseña);
        type(screen, R.id.actualContraseña, CLAVE);
        type(screen, R.id.nuevaContraseña, "nueva789");
        type(screen, R.id.nuevaContraseñaReingrese, "nueva788");
        click(screen, R.id.buttonCambiarClave);
        // Mismatched new passwords are caught on the device: the progress dialog is never created.
        assertEquals("Las claves no coinciden", alertMessage());
        assertEquals(null, screen.progressDialog);

        type(screen, R.id.actualContraseña, "otra");
        type(screen, R.id.nuevaContraseñaReingrese, "nueva789");
        click(screen, R.id.buttonCambiarClave);
        // The wrong current password is only known from the server's reply, so the test waits for
        // the dialog to close before reading the alert.
        waitUntil(() -> !screen.progressDialog.isShowing());
        assertEquals("La clave actual no es correcta", alertMessage());
        assertFalse(screen.isFinishing());
        // The refused change left the server unchanged: the old password still logs in and the new
        // one does not.
        assertEquals(1, login(DNI, CLAVE));
        assertEquals(-1, login(DNI, "nueva789"));
    }

    @Test
    public void digitalCardFlips() throws Exception {
        TarjetaDigitalActivity card = fromDrawer(R.id.nav_tarjeta);
        assertEquals("Juan Pérez", text(card, R.id.nombreTarjeta));
        assertEquals(DNI, text(card, R.id.documentoTarjeta));
        assertEquals("6010000000000001", text(card, R.id.numeroTarjeta));
        // The join date is compared with the server's own stored value rather than a fixed string.
        assertEquals(first("socios", "IdSocio", "1").get("FechaAlta").getAsString(), text(card, R.id.fechaAltaTarjeta));
        assertEquals("2500", text(card, R.id.puntosTarjeta));
        assertFalse(text(card, R.id.tipoTarjeta).isEmpty());

        // Tapping the card shows the back and hides the data, with a toast saying how to flip
        // back.
        click(card, R.id.layoutTarjeta);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutDorso).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.layoutDatos).getVisibility());
        assertEquals("Tocá la tarjeta para ver el frente", ShadowToast.getTextOfLatestToast());
        // The back fills the card's place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(card.findViewById(R.id.layoutTarjeta).getHeight(), card.findViewById(R.id.layoutDorso).getHeight());
        // A second tap flips to the front again.
        click(card, R.id.layoutTarjeta);
        assertEquals(View.GONE, card.findViewById(R.id.layoutDorso).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutDatos).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tarjetaFrente).getVisibility());
    }
}
