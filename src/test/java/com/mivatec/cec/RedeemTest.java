/*
 * Runs each prize redemption path from a category list through the prize screen to the redeem
 * screen, confirms it, and checks both the screen that follows and the booking the club server
 * appended to its "canjes" array. The points balance is checked through the member stored in
 * preferences, which the post-redemption screen rewrites. redeemScreen opens the category, finds
 * the prize by id and taps redeem; pickBranch and choose drive the branch picker fragment, and
 * pickDate the date picker. Other tests cover my redemptions' pending and closed lists, a branch
 * picker rebuilt after a process restart, and refused bookings that leave the screen and the
 * server unchanged.
 */
package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.adapter.PrizesAdapter;
import app.club.model.Member;
import app.club.model.Premio;
import app.club.util.ClubHelper;

import clubserver.ClubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivatec.cec.ui.CanjeDeBeneficioActivity;
import com.mivatec.cec.ui.CanjeInformativoActivity;
import com.mivatec.cec.ui.CanjePorPuntosActivity;
import com.mivatec.cec.ui.MisCanjesActivity;
import com.mivatec.cec.ui.PostCanjePorPuntosActivity;
import com.mivatec.cec.ui.PremioActivity;
import com.mivatec.cec.ui.ReservaDeTurismoActivity;
import com.mivatec.cec.ui.RubroActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The redemption flows from a prize's screen (points, benefit, informative, tourism booking) and my
 * redemptions, against the club server; the voucher a coupon gives is in CardsTest.
 */
public class RedeemTest extends ClubTest {

    /** Opens the category as the catalogue does, taps the prize and its redeem button; returns the next screen. */
    private Activity redeemScreen(Member member, String rubro, int premioId) {
        // LAT and LON are set to 0.0 so the category screen has a location to start from.
        Intent intent = new Intent(context, RubroActivity.class).putExtra("PK_RUBRO", rubro)
                .putExtra("DATOS_SOCIO", member).putExtra("LAT", 0.0).putExtra("LON", 0.0);
        RubroActivity rubroActivity = start(RubroActivity.class, intent);
        // The prize list is filled after a load, so the adapter is only there once the prizes have
        // arrived.
        waitUntil(() -> rubroActivity.mListaPremios.getAdapter() != null);
        PrizesAdapter adapter = (PrizesAdapter) rubroActivity.mListaPremios.getAdapter();
        int position = 0;
        while (adapter.prizes[position].id != premioId) position++;
        row(rubroActivity.mListaPremios, position).performClick();
        // The prize screen and then the redeem screen are each taken from the intent the previous
        // one started, so each gets the extras its caller passed.
        PremioActivity premio = start(nextStarted(rubroActivity));
        click(premio, R.id.premioBotonCanjear);
        return start(nextStarted(premio));
    }

    /** Picks the branch at the given row in the branch picker that the branch field opens, as the user does. */
    private static void pickBranch(AppCompatActivity activity, int row) {
        click(activity, R.id.sucursalET);
        choose(activity, row);
    }

    /** Picks the branch at the given row in the branch picker that the screen shows, and accepts it. */
    private static void choose(AppCompatActivity activity, int row) {
        // The picker is a dialog fragment tagged "Sucursales"; both it and its dialog are created
        // later, hence the waits.
        DialogFragment picker = waitFor(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Sucursales"));
        android.support.v7.app.AlertDialog dialog = waitFor(() -> (android.support.v7.app.AlertDialog) picker.getDialog());
        dialog.getListView().setItemChecked(row, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running queued main-thread work lets the picked branch reach the screen's field before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void redeemByPointsShowsCodeLowerBalanceAndPending() throws Exception {
        Member member = ClubHelper.parseMember(logIn(DNI, CLAVE));
        // Category "1", prize 1 is a points prize, so the redeem screen is the points one.
        CanjePorPuntosActivity canje = (CanjePorPuntosActivity) redeemScreen(member, "1", 1);
        assertEquals("Cena para dos", text(canje, R.id.codigoCanjeTV));
        pickBranch(canje, 1);
        assertEquals("Sucursal Norte", text(canje, R.id.sucursalET));
        click(canje, R.id.confirmarBoton);

        PostCanjePorPuntosActivity post = start(nextStarted(canje));
        JsonObject booked = lastCanje();
        // Row 1 of the picker is booked as RetiraEn "2".
        assertEquals("2", booked.get("RetiraEn").getAsString());
        assertEquals("1000", booked.get("PuntosEnviados").getAsString());
        assertEquals(booked.get("CodigoCanje").getAsString(), text(post, R.id.codigoCanjeTV));
        assertEquals("Juan Pérez (DNI: 30111222)", text(post, R.id.socioRetira));
        assertEquals("Sucursal Norte", text(post, R.id.sucursalRetira));
        // The stored balance is rewritten after the booking: 2500 less the 1000 points sent leaves
        // 1500.
        waitUntil(() -> "1500".equals(storedMember().pointsBalance));

        // My redemptions is opened with the member as it now stands, and the new code is its first
        // pending row.
        MisCanjesActivity mis = start(new Intent(context, MisCanjesActivity.class).putExtra("OBJETO_SOCIO", storedMember()));
        assertEquals(booked.get("CodigoCanje").getAsString(), text(row(mis.canjesList, 0), R.id.codigoCanje_fechaReserva));
        assertEquals("Cena para dos", text(row(mis.canjesList, 0), R.id.premio));
    }

    @Test
    public void benefitIsBookedWithItsPointsAndTheMemberIsReRead() throws Exception {
        Member member = ClubHelper.parseMember(logIn(DNI, CLAVE));
        CanjeDeBeneficioActivity canje = (CanjeDeBeneficioActivity) redeemScreen(member, "3", 3);
        pickBranch(canje, 2);
        click(canje, R.id.confirmarBoton);

        Intent next = nextStarted(canje);
        // Only the member id travels to the next screen for a benefit.
        assertEquals("1", next.getStringExtra("ID_SOCIO"));
        // Blanking the stored member forces the next screen to re-read the member from the server;
        // the id wait below proves it did.
        prefs().edit().putString("OBJETO_SOCIO", "{}").commit();
        PostCanjePorPuntosActivity post = start(next);
        JsonObject booked = lastCanje();
        // A benefit sends 0 points, so the re-read balance stays at 2500.
        assertEquals("0", booked.get("PuntosEnviados").getAsString());
        assertEquals("3", booked.get("RetiraEn").getAsString());
        assertEquals(booked.get("CodigoCanje").getAsString(), text(post, R.id.codigoCanjeTV));
        waitUntil(() -> "1".equals(storedMember().memberId));
        assertEquals("2500", storedMember().pointsBalance);
    }

    @Test
    public void informativePrizeShowsItsSteps() throws Exception {
        Member member = ClubHelper.parseMember(logIn(DNI, CLAVE));
        CanjeInformativoActivity info = (CanjeInformativoActivity) redeemScreen(member, "3", 4);
        assertEquals("2x1 en el cine", text(info, R.id.codigoCanjeTV));
        // The steps load after the screen opens; row 2 is the third step, numbered "3".
        waitUntil(() -> info.pasos != null);
        View step = row(info.mListaPasos, 2);
        assertEquals("3", text(step, R.id.numeroPaso));
        assertEquals("Disfrutá tu beneficio.", text(step, R.id.paso));
    }

    @Test
    public void tourismBookingSendsDatesAndContact() throws Exception {
        Member member = ClubHelper.parseMember(logIn(DNI, CLAVE));
        ReservaDeTurismoActivity reserva = (ReservaDeTurismoActivity) redeemScreen(member, "2", 5);
        // A week ahead keeps the booking in the future whatever day the test runs.
        LocalDate from = LocalDate.now().plusDays(7);
        pickBranch(reserva, 0);
        pickDate(reserva, R.id.fechaDesdeET, from);
        pickDate(reserva, R.id.fechaHastaET, from.plusDays(2));
        type(reserva, R.id.telefonoET, "3492555000");
        click(reserva, R.id.confirmarBoton);

        Intent next = nextStarted(reserva);
        assertEquals("1", next.getStringExtra("ID_SOCIO"));
        PostCanjePorPuntosActivity post = start(next);
        JsonObject booked = lastCanje();
        assertEquals(from.format(DMY), booked.get("ReservaDesde").getAsString());
        assertEquals(from.plusDays(2).format(DMY), booked.get("ReservaHasta").getAsString());
        assertEquals("3492555000", booked.get("NumeroContacto").getAsString());
        assertEquals("juan.perez@example.com", booked.get("MailContacto").getAsString());
        assertEquals(booked.get("CodigoCanje").getAsString(), text(post, R.id.codigoCanjeTV));
        // Tourism takes 2000 points here: 2500 less 2000 leaves 500.
        waitUntil(() -> "500".equals(storedMember().pointsBalance));
    }

    @Test
    public void branchPickerLeftOpenIsRebuiltWhenTheProcessRestarts() throws Exception {
        Member member = ClubHelper.parseMember(logIn(DNI, CLAVE));
        // One redeem screen per kind that has a branch field: points, benefit and tourism.
        for (Activity screen : new Activity[]{redeemScreen(member, "1", 1), redeemScreen(member, "3", 3), redeemScreen(member, "2", 5)}) {
            @SuppressWarnings("unchecked") Class<AppCompatActivity> type = (Class<AppCompatActivity>) screen.getClass();
            // A fresh activity from the same intent, set up and then left with its picker open.
            ActivityController<AppCompatActivity> open = Robolectric.buildActivity(type, screen.getIntent()).setup();
            click(open.get(), R.id.sucursalET);
            waitFor(() -> open.get().getSupportFragmentManager().findFragmentByTag("Sucursales"));
            // The new process has none of the branches that the screens keep in static fields.
            CanjePorPuntosActivity.sucursales = null;
            CanjeDeBeneficioActivity.sucursales = null;
            ReservaDeTurismoActivity.sucursales = null;
            AppCompatActivity restored = rebuilt(open);
            choose(restored, 0);
            Premio premio = screen.getIntent().getParcelableExtra("PREMIO");
            // Row 0 of the rebuilt picker must be the prize's first branch.
            assertEquals(premio.sucursales[0].nombre, text(restored, R.id.sucursalET));
        }
    }

    @Test
    public void myRedemptionsTogglesPendingAndClosed() throws Exception {
        Member member = ClubHelper.parseMember(logIn(DNI, CLAVE));
        MisCanjesActivity mis = start(new Intent(context, MisCanjesActivity.class).putExtra("OBJETO_SOCIO", member));
        assertEquals("CAF3X9QZ", text(row(mis.canjesList, 0), R.id.codigoCanje_fechaReserva));
        // Only one redemption is pending.
        assertEquals(1, mis.canjesList.getAdapter().getItemCount());

        click(mis, R.id.botonCambiarCanje);
        // The closed list is loaded on the first toggle, so its field stays null until the reply
        // arrives.
        waitUntil(() -> mis.canjesCerrados != null);
        assertEquals(2, mis.canjesList.getAdapter().getItemCount());
        // Closed rows show their state and date in the prize field.
        assertEquals("Anulado el 20/02/2024", text(row(mis.canjesList, 0), R.id.premio));
        assertEquals("Canjeado el 12/02/2024", text(row(mis.canjesList, 1), R.id.premio));
        assertEquals("Ver canjes pendientes", text(mis, R.id.botonCambiarCanje));

        click(mis, R.id.botonCambiarCanje);
        // Toggling back shows the pending list again without waiting for a load.
        assertEquals(1, mis.canjesList.getAdapter().getItemCount());
        assertEquals("CAF3X9QZ", text(row(mis.canjesList, 0), R.id.codigoCanje_fechaReserva));

        // A row that showed a booked benefit (no points) shows the points of the one it is recycled for.
        post("android-reserva_premio_beneficio.php", "{\"IdSocio\":\"1\",\"IdPremio\":\"3\",\"RetiraEn\":\"3\",\"IdClub\":\"1\"}");
        MisCanjesActivity both = start(new Intent(context, MisCanjesActivity.class).putExtra("OBJETO_SOCIO", member));
        RecyclerView.ViewHolder benefit = both.canjesList.getChildViewHolder(row(both.canjesList, 0));
        // The benefit row hides its points block.
        assertEquals(View.GONE, benefit.itemView.findViewById(R.id.layoutPuntosDesc).getVisibility());
        // Rebinding that holder to position 1 must show the block again with 300 points, so
        // binding has to reset visibility both ways.
        both.canjesList.getAdapter().onBindViewHolder(benefit, 1);
        assertEquals(View.VISIBLE, benefit.itemView.findViewById(R.id.layoutPuntosDesc).getVisibility());
        assertEquals("300", text(benefit.itemView, R.id.puntosDesc));
    }

    @Test
    public void incompleteOrRefusedRedemptionsStayOnTheScreen() throws Exception {
        Member member = ClubHelper.parseMember(logIn(DNI, CLAVE));
        CanjePorPuntosActivity canje = (CanjePorPuntosActivity) redeemScreen(member, "1", 1);
        click(canje, R.id.confirmarBoton);
        // Confirming without a branch is refused on the device before any request.
        assertEquals("Elegí una sucursal.", alertMessage());
        // The points go elsewhere meanwhile: two dinners leave 500 of 2500, too few for a third.
        String spend = "{\"IdSocio\":\"1\",\"IdPremio\":\"1\",\"RetiraEn\":\"1\",\"IdClub\":\"1\"}";
        // Each dinner costs 1000, so two leave 500 of 2500, too few for a third.
        post("android-reserva_premio.php", spend);
        post("android-reserva_premio.php", spend);
        // The booking count taken here must not grow when the screen's own booking is refused.
        int booked = ClubServer.data().getAsJsonArray("canjes").size();
        pickBranch(canje, 0);
        click(canje, R.id.confirmarBoton);
        waitUntil(() -> "No fue posible realizar la reserva.".equals(alertMessage()));
        assertEquals(booked, ClubServer.data().getAsJsonArray("canjes").size());
        // A refused booking keeps the screen open with its button enabled, so the member can try
        // again.
        assertFalse(canje.isFinishing());
        assertTrue(canje.mCanjear.isEnabled());

        // A second member is logged in for the tourism booking.
        ReservaDeTurismoActivity reserva = (ReservaDeTurismoActivity) redeemScreen(ClubHelper.parseMember(logIn("31555666", "clave000")), "2", 5);
        pickBranch(reserva, 0);
        pickDate(reserva, R.id.fechaDesdeET, LocalDate.now().plusDays(5));
        click(reserva, R.id.confirmarBoton);
        // With no end date or phone the booking is refused on the device.
        assertEquals("Completá todos los campos.", alertMessage());
        pickDate(reserva, R.id.fechaHastaET, LocalDate.now().plusDays(3));
        type(reserva, R.id.telefonoET, "3492555000");
        click(reserva, R.id.confirmarBoton);
        // The button is enabled again once the server's refusal arrives.
        waitUntil(() -> reserva.mCanjear.isEnabled());
        assertEquals("No fue posible realizar la reserva.", alertMessage());
        assertEquals(booked, ClubServer.data().getAsJsonArray("canjes").size());
    }

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private Member storedMember() {
        return ClubHelper.parseMember(prefs().getString("OBJETO_SOCIO", null));
    }

    /**
     * Bookings are appended, so the last element is the one just made.
     */
    private static JsonObject lastCanje() {
        JsonArray canjes = ClubServer.data().getAsJsonArray("canjes");
        return canjes.get(canjes.size() - 1).getAsJsonObject();
    }

    /** Sets a date in the picker that the date field opens and accepts it. */
    private static void pickDate(AppCompatActivity activity, int field, LocalDate date) {
        click(activity, field);
        DialogFragment picker = waitFor(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        DatePickerDialog dialog = waitFor(() -> (DatePickerDialog) picker.getDialog());
        // LocalDate months run 1 to 12 and the picker's from 0 to 11, so a March date with month
        // value 3 is set as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
