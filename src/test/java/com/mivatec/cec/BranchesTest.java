/*
 * Drives the branch screens the way a user reaches them: from the home drawer or menu, the
 * catalogue, the near-me map or a branch row. The tests read and edit the club server's JSON
 * through ClubServer.data(), before a screen starts and after it sends. Screens fill in
 * asynchronously, so each test waits on a condition before it asserts. Positions come from
 * locateAt or from LAT/LON extras, and the expected marker order, camera boxes and visit
 * eligibility all follow from those coordinates.
 */
package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;

import app.club.model.Member;

import clubserver.ClubServer;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.CercaMioActivity;
import com.mivatec.cec.ui.ContactanosActivity;
import com.mivatec.cec.ui.ContactoActivity;
import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MapaLocalActivity;
import com.mivatec.cec.ui.MisPuntosActivity;
import com.mivatec.cec.ui.RegistraTuVisitaActivity;
import com.mivatec.cec.ui.SucursalesActivity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Branches on a map and as a list, one branch's map, near me, registering a visit and the contact form
 * (issue 14), each opened the way the app opens it.
 */
public class BranchesTest extends ClubTest {

    /**
     * A logged-in member opens the branch map from the home.
     */
    @Test
    public void branchesOnTheMap() throws Exception {
        logIn(DNI, CLAVE);
        Main2Activity home = home();
        pick(home, R.id.nav_locales);
        // Checks only where the drawer item leads; the map the test inspects is the one started
        // through the home's "Locales" entry.
        assertEquals(SucursalesActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        clickEntry(home, "Locales");
        SucursalesActivity map = start(nextStarted(home));
        // Waits for both the map object and all three markers, because reading them earlier would
        // find an empty or missing list.
        waitUntil(() -> map.googleMap != null && map.googleMap.markers.size() == 3);
        List<Marker> markers = map.googleMap.markers;
        assertEquals(Arrays.asList("Sucursal Centro", "Sucursal Norte", "Sucursal Sunchales"),
                Arrays.asList(markers.get(0).getTitle(), markers.get(1).getTitle(), markers.get(2).getTitle()));
        assertEquals("Av. Mitre 1500, Rafaela", markers.get(1).getSnippet());
        assertEquals(-31.238, markers.get(1).getPosition().latitude, 1e-9);
        // The camera box spans the markers' extreme coordinates. Centro (-31.2527, -61.4917) gives
        // the southern and eastern edges. The remaining branch gives -30.944 north and -61.561
        // west. Norte (-31.238, -61.495) lies inside.
        LatLngBounds bounds = map.googleMap.cameraBounds;
        assertEquals(-31.2527, bounds.southwest.latitude, 1e-9);
        assertEquals(-30.944, bounds.northeast.latitude, 1e-9);
        assertEquals(-61.561, bounds.southwest.longitude, 1e-9);
        assertEquals(-61.4917, bounds.northeast.longitude, 1e-9);
    }

    @Test
    public void branchesAsAList() throws Exception {
        // Started directly with no log-in, so the list must work for a guest.
        SucursalesActivity map = start(new Intent(context, SucursalesActivity.class));
        click(map, R.id.botonListaLocales);
        ContactoActivity list = start(nextStarted(map));
        // Three rows, one per branch, in the same order as the map's markers.
        waitUntil(() -> list.mLayoutLocales.getChildCount() == 3);
        View centro = list.mLayoutLocales.getChildAt(0);
        assertEquals("Sucursal Centro", text(centro, R.id.localNombre));
        assertEquals("Bv. Santa Fe 123, Rafaela", text(centro, R.id.direccionLocal));
        assertEquals("Lunes a sábado de 8 a 20", text(centro, R.id.horarioLocal));
        View sunchales = list.mLayoutLocales.getChildAt(2);
        // The third row's branch has no phone, hours, Facebook, Twitter or YouTube, so those
        // groups are GONE; only Instagram stays visible.
        for (int hidden : new int[]{R.id.layoutTelefono, R.id.layoutHorario, R.id.layoutFb, R.id.layoutTw, R.id.layoutYt}) {
            assertEquals(View.GONE, sunchales.findViewById(hidden).getVisibility());
        }
        assertEquals(View.VISIBLE, sunchales.findViewById(R.id.layoutIg).getVisibility());

        // CALL_PHONE is granted first, and the call button is then expected to start ACTION_CALL
        // with the branch's tel: URI.
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        centro.findViewById(R.id.botonLlamar).performClick();
        Intent call = nextStarted(list);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:03492421111", call.getDataString());
        // Each social button starts an intent whose data is the branch's link. The Google Plus
        // button carries the branch's own web page.
        centro.findViewById(R.id.botonFacebook).performClick();
        assertEquals("http://www.facebook.com/clubejemplo", nextStarted(list).getDataString());
        centro.findViewById(R.id.botonTwitter).performClick();
        assertEquals("http://www.twitter.com/clubejemplo", nextStarted(list).getDataString());
        centro.findViewById(R.id.botonInstagram).performClick();
        assertEquals("http://www.instagram.com/clubejemplo", nextStarted(list).getDataString());
        centro.findViewById(R.id.botonYoutube).performClick();
        assertEquals("https://www.youtube.com/@clubejemplo", nextStarted(list).getDataString());
        centro.findViewById(R.id.botonGooglePlus).performClick();
        assertEquals("https://www.example.com/sucursales/centro", nextStarted(list).getDataString());

        centro.findViewById(R.id.botonGoogleMaps).performClick();
        // The single-branch map marks only that branch and centres on its coordinates at zoom 18.
        MapaLocalActivity one = start(nextStarted(list));
        waitUntil(() -> one.map != null);
        assertEquals(1, one.map.markers.size());
        assertEquals("Sucursal Centro", one.map.markers.get(0).getTitle());
        assertEquals(-31.2527, one.map.cameraTarget.latitude, 1e-9);
        assertEquals(-61.4917, one.map.cameraTarget.longitude, 1e-9);
        assertEquals(18f, one.map.cameraZoom, 0f);

        // A search rebuilds the rows with the search results' own listeners.
        SearchView search = (SearchView) list.mToolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing false only filters without submitting; the upper-case "NORTE" still matches
        // "Sucursal Norte", so matching ignores case.
        search.setQuery("NORTE", false);
        assertEquals(1, list.mLayoutLocales.getChildCount());
        // The maps button of the filtered row must carry Norte's name and coordinates; a listener
        // left over from the first build would send Centro's.
        list.mLayoutLocales.getChildAt(0).findViewById(R.id.botonGoogleMaps).performClick();
        Intent norte = nextStarted(list);
        assertEquals("Sucursal Norte", norte.getStringExtra("NOMBRE_LOCAL"));
        // A default of 0 makes a missing extra fail the comparison.
        assertEquals(-31.238, norte.getDoubleExtra("LAT", 0), 1e-9);
        assertEquals(-61.495, norte.getDoubleExtra("LON", 0), 1e-9);
    }

    @Test
    public void nearMe() throws Exception {
        logIn(DNI, CLAVE);
        // The member stands at -31.2385, -61.4955, about 0.0005 degrees from Norte on each axis.
        locateAt(-31.2385, -61.4955);
        Main2Activity home = home();
        // The home's intent for menuItems[3] has to carry the location before the catalogue opens,
        // so Cerca Mío receives it.
        waitUntil(() -> home.menuItems[3].intent.hasExtra("LAT"));
        clickEntry(home, "Catálogo");
        CatalogoActivity catalogue = start(nextStarted(home));
        catalogue.findViewById(R.id.layoutCercaMio).performClick();
        CercaMioActivity near = start(nextStarted(catalogue));
        // Four markers: the member plus three branches.
        waitUntil(() -> near.googleMap != null && near.googleMap.markers.size() == 4);
        List<Marker> markers = near.googleMap.markers;
        assertEquals("Juan", markers.get(0).getTitle());
        // The branches follow distance from the member. Norte is 0.0005 degrees off, Centro about
        // 0.014 degrees south, and the last branch about 0.29 degrees north.
        assertEquals(Arrays.asList("Sucursal Norte", "Sucursal Centro", "Sucursal Sunchales"),
                Arrays.asList(markers.get(1).getTitle(), markers.get(2).getTitle(), markers.get(3).getTitle()));
        // The camera frames the member and the nearest branch.
        LatLngBounds bounds = near.googleMap.cameraBounds;
        // Southwest is the member's own point and northeast is Norte's (-31.238, -61.495).
        assertEquals(-31.2385, bounds.southwest.latitude, 1e-9);
        assertEquals(-31.238, bounds.northeast.latitude, 1e-9);
        assertEquals(-61.4955, bounds.southwest.longitude, 1e-9);
        assertEquals(-61.495, bounds.northeast.longitude, 1e-9);

        assertEquals(View.VISIBLE, near.mMenu.getVisibility());
        near.mMenu.findViewById(R.id.layoutMisPuntos).performClick();
        Intent points = nextStarted(near);
        assertEquals(MisPuntosActivity.class.getName(), points.getComponent().getClassName());
        // The points screen receives the member as OBJETO_SOCIO with id "1".
        assertEquals("1", ((Member) points.getParcelableExtra("OBJETO_SOCIO")).memberId);
        near.mMenu.findViewById(R.id.layoutTarjetaDigital).performClick();
        // The card screen reads the member that Cerca Mío sends and shows the card number and
        // points balance.
        TarjetaDigitalActivity card = start(nextStarted(near));
        assertEquals("6010000000000001", text(card, R.id.numeroTarjeta));
        assertEquals("2500", text(card, R.id.puntosTarjeta));
    }

    @Test
    public void mapsOfAClubWithoutBranches() {
        // An empty branch array replaces the club's branches before either screen starts.
        ClubServer.data().add("sucursales", new JsonArray());
        SucursalesActivity map = start(new Intent(context, SucursalesActivity.class));
        // A non-null but empty list shows that loading finished; the map then has no markers at
        // all.
        waitUntil(() -> map.sucursales != null);
        assertTrue(map.googleMap.markers.isEmpty());
        // Cerca Mío gets its position directly through LAT/LON extras, with no location set.
        CercaMioActivity near = start(new Intent(context, CercaMioActivity.class).putExtra("LAT", -31.2385).putExtra("LON", -61.4955));
        waitUntil(() -> near.sucursales != null);
        // Only the member's own position is marked.
        assertEquals(1, near.googleMap.markers.size());
    }

    @Test
    public void registerAVisit() throws Exception {
        logIn(DNI, CLAVE);
        // This point lies about 0.0003 degrees from Centro on each axis, close enough to register
        // there.
        locateAt(-31.2530, -61.4920);
        Main2Activity home = home();
        // Waits until the visit entry's intent (menuItems[5]) carries the location.
        waitUntil(() -> home.menuItems[5].intent.hasExtra("LAT"));
        clickEntry(home, "Registrá tu visita");
        RegistraTuVisitaActivity visit = start(nextStarted(home));
        waitUntil(() -> visit.sucursales != null);
        assertEquals(View.VISIBLE, visit.mRegistrarVisita.getVisibility());
        assertTrue(visit.mRegistrarVisita.isEnabled());
        visit.mRegistrarVisita.performClick();
        waitUntil(() -> visit.mFraseVisita.getText().toString().startsWith("¡Registramos tu visita a Sucursal Centro!"));
        // The Fecha and Hora pairs are removed whatever their values, so only member id and branch
        // id are compared.
        assertEquals("[{\"IdSocio\":\"1\",\"IdSucursal\":\"1\"}]", ClubServer.data().get("visitas").toString()
                .replaceAll(",\"Fecha\":\"[^\"]*\",\"Hora\":\"[^\"]*\"", ""));

        // A second tap at the same branch is refused with a message and stores nothing new.
        visit.mRegistrarVisita.performClick();
        waitUntil(() -> visit.mFraseVisita.getText().toString()
                .equals("Ya tenés una visita registrada en este local. ¡Gracias por venir!"));
        assertEquals(1, ClubServer.data().getAsJsonArray("visitas").size());
    }

    @Test
    public void visitOnlyForAMemberNearABranch() throws Exception {
        Main2Activity guest = home();
        // A guest's home has no visit entry at all.
        assertFalse(menuEntries(guest).contains("Registrá tu visita"));

        logIn(DNI, CLAVE);
        // About 0.047 degrees south of Centro, too far to register.
        locateAt(-31.30, -61.49);
        Main2Activity home = home();
        waitUntil(() -> home.menuItems[5].intent.hasExtra("LAT"));
        clickEntry(home, "Registrá tu visita");
        RegistraTuVisitaActivity visit = start(nextStarted(home));
        waitUntil(() -> visit.sucursales != null);
        // The register button is hidden and disabled, its disabled twin is shown instead, and a
        // hint replaces the thanks message.
        assertEquals(View.GONE, visit.mRegistrarVisita.getVisibility());
        assertFalse(visit.mRegistrarVisita.isEnabled());
        assertEquals(View.VISIBLE, visit.mRegistrarVisitaDesabled.getVisibility());
        assertEquals("Acercate a uno de nuestros locales para poder registrar tu visita", visit.mFraseVisita.getText().toString());
    }

    @Test
    public void contactForm() throws Exception {
        Main2Activity home = home();
        clickEntry(home, "Contactanos");
        ContactanosActivity form = start(nextStarted(home));
        type(form, R.id.contactenosNombre, "Ana");
        type(form, R.id.contactenosApellido, "Gómez");
        type(form, R.id.contactenosEmail, "ana@example.com");
        type(form, R.id.contactenosMensaje, "¿Abren los domingos?");
        click(form, R.id.buttonContactenosEnviar);
        // The form closes itself after a successful send; the toast greets the sender by first
        // name.
        waitUntil(form::isFinishing);
        assertEquals("¡Gracias Ana! Recibimos tu mensaje y te responderemos a la brevedad.", ShadowToast.getTextOfLatestToast());
        String stored = ClubServer.data().getAsJsonArray("mensajesContacto").get(0).toString();
        // The stored JSON is the failure message, so a mismatch shows what was actually saved.
        assertTrue(stored, stored.contains("\"Apellido\":\"Gómez\"") && stored.contains("\"Mensaje\":\"¿Abren los domingos?\""));
    }

    @Test
    public void contactFormNeedsNameSurnameAndMessage() throws Exception {
        // Name, DNI and message are filled but the surname is left empty.
        ContactanosActivity form = start(new Intent(context, ContactanosActivity.class));
        type(form, R.id.contactenosNombre, "Ana");
        type(form, R.id.contactenosDni, "30111222");
        type(form, R.id.contactenosMensaje, "Hola");
        click(form, R.id.buttonContactenosEnviar);
        // Sending is refused before it begins: no progress dialog exists, the screen stays open
        // and nothing is stored.
        assertEquals(null, form.progressDialog);
        assertFalse(form.isFinishing());
        assertEquals(0, ClubServer.data().getAsJsonArray("mensajesContacto").size());
    }
}
