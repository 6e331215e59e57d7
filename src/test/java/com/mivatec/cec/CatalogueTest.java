/*
 * Walks the catalogue as a guest, as a member and offline: category lists with search, a
 * category's prizes, a prize's detail, rating and redeem button, and a pending survey. Each screen
 * is started from the intent the previous one sends, or from an intent built the way the catalogue
 * builds it. The private helpers chain the screens: rubro starts a category, prize taps a title
 * and starts its detail, and clickText finds a text and clicks its nearest clickable ancestor.
 * Server effects are checked by waiting on the first stored record that matches a field.
 */
package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.model.Member;
import app.club.model.Premio;
import app.club.util.ClubHelper;

import com.google.gson.JsonObject;
import com.mivatec.cec.ui.CanjePorPuntosActivity;
import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.CatalogoInvitadoActivity;
import com.mivatec.cec.ui.CercaMioActivity;
import com.mivatec.cec.ui.ComoSumarPuntosActivity;
import com.mivatec.cec.ui.EncuestaActivity;
import com.mivatec.cec.ui.LoginActivity;
import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MisCanjesActivity;
import com.mivatec.cec.ui.MisPuntosActivity;
import com.mivatec.cec.ui.PremioActivity;
import com.mivatec.cec.ui.RubroActivity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The catalogue (issue 10): categories for a guest and for a member, a category's prizes, a prize's
 * detail with its visit, rating and redeem button, and the member's pending surveys.
 */
public class CatalogueTest extends ClubTest {

    @Test
    public void guestBrowsesCategoriesAndIsSentToLogIn() {
        Main2Activity home = home();
        clickEntry(home, "Catálogo");
        CatalogoInvitadoActivity catalogue = start(nextStarted(home));
        // A guest sees three categories; a Gold member sees a fourth.
        waitUntil(() -> catalogue.mLayoutCatalogo.getChildCount() == 3);
        // Only the category without an image ("null") shows its name.
        assertEquals(View.VISIBLE, find(catalogue.mLayoutCatalogo, "Beneficios").getVisibility());
        // The first row has an image, so its name label is hidden.
        assertEquals(View.GONE, catalogue.mLayoutCatalogo.getChildAt(0).findViewById(R.id.nombreRubro).getVisibility());

        // The upper-case "TUR" narrows the list to one category, whose key "2" travels as
        // PK_RUBRO.
        search(catalogue.mToolbar.getMenu().findItem(R.id.action_search).getActionView(), "TUR");
        assertEquals(1, catalogue.mLayoutCatalogo.getChildCount());
        catalogue.mLayoutCatalogo.getChildAt(0).performClick();
        Intent open = nextStarted(catalogue);
        assertEquals("2", open.getStringExtra("PK_RUBRO"));
        RubroActivity rubro = start(open);
        waitUntil(() -> rubro.mListaPremios.getChildCount() == 2);
        // The member menu bar is hidden for a guest.
        assertEquals(View.GONE, rubro.mBarraMenu.getVisibility());

        clickText(rubro, "Fin de semana en las sierras");
        // A guest tapping a prize is asked to log in, and the positive button opens LoginActivity.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(rubro).getComponent().getClassName());
    }

    @Test
    public void memberBrowsesCategoriesAndPrizesNearThem() throws Exception {
        logIn("31555666", "clave000");
        locateAt(-31.25, -61.49);
        Main2Activity home = home();
        clickEntry(home, "Catálogo");
        CatalogoActivity catalogue = start(nextStarted(home));
        // The catalogue keeps the latitude set by locateAt.
        assertEquals(-31.25, catalogue.latitud, 0);
        // The Gold card sees its own category too; the token is registered for the member.
        waitUntil(() -> catalogue.mLayoutCatalogo.getChildCount() == 4);
        // Waits for the registered token with Evento "2" and checks that it belongs to member "4".
        JsonObject token = waitFor(() -> first("tokens", "Evento", "2"));
        assertEquals("4", token.get("IdSocio").getAsString());

        // Each shortcut in the member bar starts its own screen, and the drawer's redemption item
        // starts the redemptions list.
        assertStarts(catalogue, R.id.layoutCercaMio, CercaMioActivity.class);
        assertStarts(catalogue, R.id.layoutTarjetaDigital, TarjetaDigitalActivity.class);
        assertStarts(catalogue, R.id.layoutMisPuntos, MisPuntosActivity.class);
        pick(catalogue, R.id.nav_canjes);
        assertEquals(MisCanjesActivity.class.getName(), nextStarted(catalogue).getComponent().getClassName());

        search(catalogue.mToolbar.getMenu().findItem(R.id.action_search).getActionView(), "gastr");
        assertEquals(1, catalogue.mLayoutCatalogo.getChildCount());
        catalogue.mLayoutCatalogo.getChildAt(0).performClick();
        RubroActivity rubro = start(nextStarted(catalogue));
        waitUntil(() -> rubro.mListaPremios.getChildCount() == 2);
        // The distance is to the nearest branch, and the prize carries its branches nearest first.
        assertNotNull(find(rubro.mListaPremios, "0.3 km"));
        clickText(rubro, "Cena para dos");
        Intent open = nextStarted(rubro);
        Premio premio = open.getParcelableExtra("PREMIO");
        assertEquals("Sucursal Centro", premio.sucursales[0].nombre);
        assertEquals(2, premio.sucursales.length);
        // The prize screen also receives the member, as SOCIO.
        assertEquals("4", ((Member) open.getParcelableExtra("SOCIO")).memberId);
    }

    @Test
    public void offlineCataloguesSearchNothing() throws Exception {
        logIn(DNI, CLAVE);
        goOffline();
        // The two-argument start is used for both catalogues after going offline; a search then
        // shows no rows.
        CatalogoInvitadoActivity guest = start(CatalogoInvitadoActivity.class, new Intent(context, CatalogoInvitadoActivity.class));
        search(guest.mToolbar.getMenu().findItem(R.id.action_search).getActionView(), "cen");
        assertEquals(0, guest.mLayoutCatalogo.getChildCount());
        CatalogoActivity member = start(CatalogoActivity.class, new Intent(context, CatalogoActivity.class));
        search(member.mToolbar.getMenu().findItem(R.id.action_search).getActionView(), "cen");
        assertEquals(0, member.mLayoutCatalogo.getChildCount());
    }

    @Test
    public void memberStepsThroughPendingSurvey() throws Exception {
        logIn(DNI, CLAVE);
        // For a member with a pending survey, opening the catalogue first starts the survey
        // screen.
        CatalogoActivity catalogue = start(new Intent(context, CatalogoActivity.class));
        EncuestaActivity survey = start(nextStarted(catalogue));
        String title = "¿Cómo fue tu última visita?";
        assertEquals(title, survey.mTitulo.getText().toString());
        assertEquals("Pregunta 1 de 3", survey.mCantidadPreguntas.getText().toString());
        assertEquals("¿Te atendieron rápido?", survey.mPregunta.getText().toString());
        // Each yes or no answer moves straight to the next question.
        click(survey, R.id.binariaSi);
        assertEquals("¿Encontraste lo que buscabas?", survey.mPregunta.getText().toString());
        click(survey, R.id.binariaNo);
        assertEquals("Pregunta 3 de 3", survey.mCantidadPreguntas.getText().toString());
        assertEquals("Sucursal Centro", survey.mSucursal.getText().toString());
        // The last answer of the last survey closes the screen.
        assertFalse(survey.isFinishing());
        click(survey, R.id.binariaSi);
        assertTrue(survey.isFinishing());
    }

    @Test
    public void memberOpensRatesAndRedeemsPrize() throws Exception {
        // The member is parsed from what logIn returns, so the prize screens get the same data as
        // the app.
        Member socio = ClubHelper.parseMember(logIn(DNI, CLAVE));
        PremioActivity premio = prize(rubro("1", socio), "Cena para dos");
        assertEquals("Cena para dos", premio.mNombre.getText().toString());
        assertEquals("5 unidades disponibles", premio.mStock.getText().toString());
        assertEquals(View.VISIBLE, premio.mEstrella5.getVisibility());
        assertEquals("Canjear por 1000 puntos", premio.mBotonCanjear.getText().toString());
        // Opening the detail records a prize visit for member "1".
        waitFor(() -> first("visitasPremio", "IdSocio", "1"));

        click(premio, R.id.calificarBoton);
        Dialog dialog = waitFor(() -> {
            // The rating dialog is found through its fragment tag "TAG"; null is returned until
            // the fragment and its dialog exist, so waitFor keeps trying.
            DialogFragment rating = (DialogFragment) premio.getSupportFragmentManager().findFragmentByTag("TAG");
            return rating == null ? null : rating.getDialog();
        });
        android.support.v7.app.AlertDialog stars = (android.support.v7.app.AlertDialog) dialog;
        // Checking the fourth item (index 3) stores a rating of 2.
        stars.getListView().setItemChecked(3, true);
        stars.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("¡Gracias por calificar éste premio!", waitFor(ShadowToast::getTextOfLatestToast));
        JsonObject stored = waitFor(() -> first("calificaciones", "IdSocio", "1"));
        assertEquals(2, stored.get("Calificacion").getAsInt());
        // Ratings 4, 5 and 2 now average 4 stars.
        PremioActivity again = prize(rubro("1", socio), "Cena para dos");
        // Ratings 4, 5 and 2 total 11, and 11 / 3 ≈ 3.67 shows star 4 but not star 5.
        assertEquals(View.VISIBLE, again.mEstrella4.getVisibility());
        assertEquals(View.GONE, again.mEstrella5.getVisibility());

        click(again, R.id.premioBotonCanjear);
        Intent redeem = nextStarted(again);
        assertEquals(CanjePorPuntosActivity.class.getName(), redeem.getComponent().getClassName());
        // The redeem screen receives the prize with id 1.
        assertEquals(1, ((Premio) redeem.getParcelableExtra("PREMIO")).id);
    }

    @Test
    public void redeemButtonFollowsTypeAndPoints() throws Exception {
        Member socio = ClubHelper.parseMember(logIn("28999888", "clave456"));
        // This member lacks the points for the prize, so the redeem button is gone and "no me
        // alcanza" leads to the ways of earning points.
        PremioActivity tooDear = prize(rubro("1", socio), "Café con medialunas");
        assertEquals(View.GONE, tooDear.mBotonCanjear.getVisibility());
        assertStarts(tooDear, R.id.noMeAlcanza, ComoSumarPuntosActivity.class);

        // A prize of another type labels its button with its offer instead of a points price.
        assertEquals("Obtener 20% OFF", prize(rubro("3", socio), "20% en indumentaria").mBotonCanjear.getText().toString());

        PremioActivity link = prize(rubro("2", socio), "Paquetes de viaje");
        assertEquals("Ver paquetes", link.mBotonCanjear.getText().toString());
        // A link prize logs a view on opening and a separate "Link desde la App" visit when its
        // button opens the browser.
        waitFor(() -> first("visitasPremio", "Situacion", "Visualizacion App"));
        click(link, R.id.premioBotonCanjear);
        Intent browser = nextStarted(link);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/viajes", browser.getDataString());
        assertEquals("2", waitFor(() -> first("visitasPremio", "Situacion", "Link desde la App")).get("IdSocio").getAsString());
    }

    /** Starts a category's prizes as the catalogue opens them, once they are listed. */
    private RubroActivity rubro(String pk, Member socio) {
        // The LAT/LON extras of 0.0 stand in for the catalogue's position; the member goes as
        // DATOS_SOCIO.
        RubroActivity rubro = start(new Intent(context, RubroActivity.class).putExtra("PK_RUBRO", pk)
                .putExtra("DATOS_SOCIO", socio).putExtra("LAT", 0.0).putExtra("LON", 0.0));
        // Waiting for at least one row lets callers tap a title at once.
        waitUntil(() -> rubro.mListaPremios.getChildCount() > 0);
        return rubro;
    }

    /** Taps a prize in the list and starts the detail screen it opens. */
    private static PremioActivity prize(RubroActivity rubro, String title) {
        clickText(rubro, title);
        // The detail screen is the activity started by the tap.
        return start(nextStarted(rubro));
    }

    private static void search(View searchView, String text) {
        ((SearchView) searchView).setQuery(text, false);
    }

    private static void assertStarts(Activity activity, int id, Class<?> screen) {
        click(activity, id);
        // Checks only which activity class the click started.
        assertEquals(screen.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that handles taps on the text shown, once it is shown. */
    private static void clickText(Activity activity, String text) {
        // Precondition: the text or one of its ancestors has a click listener; the climb stops at
        // the first view that has one.
        View view = waitFor(() -> find(activity.getWindow().getDecorView(), text));
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
