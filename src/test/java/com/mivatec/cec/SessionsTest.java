/*
 * Drives a logged-in member from the home's "Sesiones" and "Tratamientos" entries into the
 * session-pack list, one pack's detail and the purchased-services list, then checks the texts each
 * screen shows against the club server's data. Each test starts the activity the previous screen
 * launched, because screens open through intents rather than by themselves. It then waits for the
 * list adapter to reach the expected row count before reading row views. The last step repeats the
 * pack list with the network down to check its error path.
 */
package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MisServiciosActivity;
import com.mivatec.cec.ui.MisSesionesActivity;
import com.mivatec.cec.ui.SesionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A member's session packs with one pack's sessions, and his purchased services (treatments), from
 * the home's entries against the club server. On a common phone's screen: on the host's smallest
 * one (470dp high) the pack's header leaves its session list no room.
 */
@Config(qualifiers = "w360dp-h640dp")
public class SessionsTest extends ClubTest {

    @Test
    public void sessionPacksAndOnePacksDetail() throws Exception {
        logIn(DNI, CLAVE);
        Main2Activity home = home();
        clickEntry(home, "Sesiones");
        MisSesionesActivity packs = start(nextStarted(home));
        RecyclerView list = packs.mListaSesiones;
        // The adapter is set only after the server answers, so the null check must come before the
        // count; two packs are expected for this member.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Once the rows are shown, the wait dialog opened for the load must already be closed.
        assertFalse(packs.progressDialog.isShowing());
        assertEquals(View.GONE, packs.mLayoutNoHaySesiones.getVisibility());
        assertEquals("Limpieza facial", text(row(list, 1), R.id.sesionNombre));
        // Row 0 is the pack opened below, so its expiry matches the detail's date.
        assertEquals("Vencimiento: 31/12/2030", text(row(list, 0), R.id.sesionVencimiento));

        // The first pack: 4 sessions, two given at a branch and two still free.
        row(list, 0).performClick();
        // The detail is started by the pack list, not by the home, so its intent is taken from
        // packs.
        SesionActivity pack = start(nextStarted(packs));
        assertEquals("Masajes descontracturantes", text(pack, R.id.textNombreSesionText));
        assertEquals("4", text(pack, R.id.textCantidadSesionText));
        assertEquals("12000.00", text(pack, R.id.textImporteSesionText));
        assertEquals("31/12/2030", text(pack, R.id.textVencimientoSesionText));
        RecyclerView sessions = pack.mListaDetalles;
        // One row per session, which agrees with the quantity "4" in the header.
        assertEquals(4, sessions.getAdapter().getItemCount());
        // Rows count from 0 while session numbers count from 1, so row 1 is session "2".
        View given = row(sessions, 1);
        assertEquals("2", text(given, R.id.numeroSesion));
        assertEquals("19/11/2026", text(given, R.id.fechaSesion));
        assertEquals("Laura (masajista)", text(given, R.id.usuarioSesion));
        assertEquals("Sucursal Norte", text(given, R.id.sucursalSesion));
        View free = row(sessions, 3);
        // A session not yet given shows "Disponible" where the date goes, and dashes for who and
        // where.
        assertEquals("Disponible", text(free, R.id.fechaSesion));
        assertEquals("-", text(free, R.id.usuarioSesion));
        assertEquals("-", text(free, R.id.sucursalSesion));

        // Offline the wait is closed and the home shows the network error.
        goOffline();
        // A new list screen is built by hand with the member the home holds, passed under the same
        // "OBJETO_SOCIO" extra the home entry uses.
        MisSesionesActivity offline = start(new Intent(home, MisSesionesActivity.class).putExtra("OBJETO_SOCIO", Main2Activity.getSocio(home)));
        assertFalse(offline.progressDialog.isShowing());
        // The error returns as an intent the list starts with ERROR_DE_RED set to 1; the default
        // of 0 makes a missing extra fail the check.
        assertEquals(1, nextStarted(offline).getIntExtra("ERROR_DE_RED", 0));
    }

    @Test
    public void purchasedServices() throws Exception {
        logIn(DNI, CLAVE);
        Main2Activity home = home();
        clickEntry(home, "Tratamientos");
        MisServiciosActivity services = start(nextStarted(home));
        RecyclerView list = services.mListaProductos;
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("12/10/2026", text(first, R.id.fechaProducto));
        assertEquals("Tratamiento capilar", text(first, R.id.descripcionProducto));
        // Unlike the pack's amount, a service's price carries a "$" prefix.
        assertEquals("$4500.00", text(first, R.id.precioProducto));
        assertEquals("Cantidad: 1", text(first, R.id.cantidadProducto));
        assertEquals("(Sucursal Centro)", text(first, R.id.sucursalProducto));
        // The second purchase differs in quantity, which shows each row reads its own record.
        assertEquals("Cantidad: 2", text(row(list, 1), R.id.cantidadProducto));
    }
}
