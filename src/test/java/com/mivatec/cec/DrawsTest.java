package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.club.model.Member;

import clubserver.ClubServer;

import com.google.gson.JsonElement;
import com.mivatec.cec.ui.ConcursoActivity;
import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MisSorteosActivity;
import com.mivatec.cec.ui.SeleccionLocalidadActivity;
import com.mivatec.cec.ui.SorteoAnteriorActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home's "Sorteo" entry: a member's current draw with his numbers and prizes, and the past
 * draws with their winners; a guest's contest entry, against the club server.
 */
public class DrawsTest extends ClubTest {

    @Test
    public void currentAndPastDraws() throws Exception {
        // Logged in first: the same entry gives a guest the contest screen instead.
        logIn(DNI, CLAVE);
        Main2Activity home = home();
        clickEntry(home, "Sorteo");
        Intent intent = nextStarted(home);
        // Member 1 is the one the server's data holds for DNI.
        assertEquals("1", ((Member) intent.getParcelableExtra("OBJETO_SOCIO")).memberId);
        MisSorteosActivity draws = start(intent);
        // A single child: the current draw. Past draws load into another list.
        waitUntil(() -> draws.mLayoutSorteos.getChildCount() == 1);
        // The progress dialog is gone once the answer has been shown.
        assertFalse(draws.progressDialog.isShowing());
        View current = draws.mLayoutSorteos.getChildAt(0);
        assertEquals("Sorteo de Invierno", text(current, R.id.tituloLSV));
        assertEquals("Sortea el: 30/06/2030", text(current, R.id.fechaLSA));
        assertEquals("Chances Acumuladas: 2", text(current, R.id.chancesHeader));

        // The member's numbers; a tap tells when the number was assigned.
        RecyclerView chances = (RecyclerView) current.findViewById(R.id.recyclerViewChances);
        waitUntil(() -> chances.getChildCount() == 2);
        assertEquals("00456", text(chances.getChildAt(1), R.id.numeroChanceTV));
        // The first number's tap shows when it was assigned; the second number only has its text
        // checked.
        chances.getChildAt(0).findViewById(R.id.numeroChanceTV).performClick();
        assertEquals("Ésta chance se te asignó el: 10/01/2024 a las 10:30", alertMessage());

        // The prizes, each with its image from the server (a 320x180 picture, not the placeholder).
        RecyclerView prizes = (RecyclerView) current.findViewById(R.id.recyclerViewPremiosASortear);
        waitUntil(() -> prizes.getChildCount() == 2);
        assertEquals("Orden de compra", text(prizes.getChildAt(1), R.id.tituloPremioSorteoTVIzq));
        assertEquals(View.GONE, prizes.getChildAt(0).findViewById(R.id.layoutGanador).getVisibility());
        ImageView image = (ImageView) prizes.getChildAt(0).findViewById(R.id.imagenPremioSorteoIzq);
        // Picasso delivers in batches after a delay on the host's clock, so the clock is moved on.
        waitUntil(() -> {
            // Each round moves the host clock 200 ms, which lets Picasso's delayed batch deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // A width of 320 tells the server's picture apart from the placeholder.
            return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 320;
        });

        // "See more": the past draws; a row opens the draw with the member's numbers and the winners.
        draws.mCambiar.performClick();
        RecyclerView past = draws.mRecyclerViewSorteosAnteriores;
        waitUntil(() -> past.getChildCount() == 1);
        // The button hides itself once the past draws are shown.
        assertEquals(View.GONE, draws.mCambiar.getVisibility());
        assertEquals("Sorteo de Verano 2024", text(past.getChildAt(0), R.id.localNombre));
        past.getChildAt(0).performClick();
        SorteoAnteriorActivity draw = start(nextStarted(draws));
        assertEquals("Sorteado el: 15/01/2024", text(draw, R.id.fechaSorteo));
        assertEquals("00077", text(draw, R.id.chancesSorteo));
        RecyclerView winners = draw.mListaPremiosSorteados;
        // row() scrolls first, since only laid-out rows have holders.
        assertEquals("María Gómez", text(row(winners, 0), R.id.ganadorTV));
        assertEquals("Roberto Sánchez", text(row(winners, 1), R.id.ganadorTV));
        assertEquals("Pava eléctrica", text(row(winners, 1), R.id.tituloPremioSorteoTVIzq));
    }

    @Test
    public void guestEntersTheContestOncePerDocument() {
        Main2Activity home = home();
        clickEntry(home, "Sorteo");
        Intent intent = nextStarted(home);
        ConcursoActivity contest = start(intent);

        // The form's check: name, surname, document and e-mail are needed.
        type(contest, R.id.concursoNombre, "Ana");
        click(contest, R.id.buttonParticipar);
        assertEquals("Completá todos los campos.", alertMessage());

        // The locality comes back from the picker.
        click(contest, R.id.concursoLocalidad);
        Intent picker = nextStarted(contest);
        assertEquals(SeleccionLocalidadActivity.class.getName(), picker.getComponent().getClassName());
        // Delivered as if the picker returned OK with the locality's code, name and province.
        shadowOf(contest).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("codigo", "2").putExtra("des", "Sunchales").putExtra("prov", "Santa Fe"));
        assertEquals("Sunchales", text(contest, R.id.concursoLocalidad));

        type(contest, R.id.concursoApellido, "Ruiz");
        type(contest, R.id.concursoDni, "35123456");
        type(contest, R.id.concursoEmail, "ana@example.com");
        type(contest, R.id.concursoMovil, "3492111222");
        click(contest, R.id.buttonParticipar);
        // The button being disabled is the sign that the entry was accepted.
        waitUntil(() -> !contest.mParticipar.isEnabled());
        assertEquals("¡Gracias por participar en Concurso de Primavera, Ana!",
                text(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), R.id.mensajeConcurso));
        assertEquals(1, entries("35123456"));

        // The same document again: refused, the button stays enabled, still one entry.
        ConcursoActivity again = start(intent);
        type(again, R.id.concursoNombre, "Ana");
        type(again, R.id.concursoApellido, "Ruiz");
        type(again, R.id.concursoDni, "35123456");
        type(again, R.id.concursoEmail, "ana@example.com");
        click(again, R.id.buttonParticipar);
        // The button stays enabled on refusal, so the wait is for the progress dialog to close
        // instead.
        waitUntil(() -> !again.progressDialog.isShowing());
        assertTrue(again.mParticipar.isEnabled());
        assertEquals("Ya hay una participación con el documento 35123456",
                text(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), R.id.mensajeConcurso));
        assertEquals(1, entries("35123456"));
    }

    /** The contest entries the club server holds for the document. */
    private static int entries(String document) {
        int count = 0;
        for (JsonElement e : ClubServer.data().getAsJsonArray("participacionesConcurso")) {
            // A record without "documento" would fail here.
            if (e.getAsJsonObject().get("documento").getAsString().equals(document)) {
                count++;
            }
        }
        return count;
    }
}
