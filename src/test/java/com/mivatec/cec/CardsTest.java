package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import clubserver.ClubServer;

import com.google.gson.JsonObject;
import com.mivatec.cec.ui.CanjeVoucherActivity;
import com.mivatec.cec.ui.CuponesActivity;
import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MisGiftCardsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * My gift cards from the drawer, the gift card lookup from the home's menu (list and grid homes),
 * and the coupons with their download by e-mail, against the club server.
 */
public class CardsTest extends ClubTest {

    /**
     * Sixteen digits, the length the lookup accepts, and known to the club server.
     */
    private static final String CARD = "4000999988887777";

    /** The home reached from the launcher, with the given main-screen layout in the club's settings. */
    private Main2Activity home(int screen) {
        // Set before home() so the new home reads this layout from the settings.
        club(0).getAsJsonObject("Configuracion").addProperty("PANTALLA_PRINCIPAL", screen);
        return home();
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits for a new dialog after the given one and returns it. */
    private static AlertDialog dialogAfter(AlertDialog before) {
        // Compares by identity; polls until a dialog other than the given one is the latest.
        return waitFor(() -> latestDialog() != before ? latestDialog() : null);
    }

    /** Asserts the card shown in a giftcard_dialog and its first gift; returns the dialog's view. */
    private static View assertCard(AlertDialog dialog, String number, String holder, String balance,
                                   String expiry, String... gift) {
        View view = dialog.getWindow().getDecorView();
        RecyclerView gifts = dialog.findViewById(R.id.listaBeneficios);
        // gift is empty or holds name, state and code; only the first gift's row is checked, so at
        // most one row is awaited.
        waitUntil(() -> gifts.getChildCount() == Math.min(gift.length, 1));
        assertEquals("GiftCard Nº " + number, text(view, R.id.giftCardNro));
        assertEquals(holder, text(view, R.id.giftCardNombre));
        assertEquals(balance, text(view, R.id.giftCardSaldo));
        assertEquals(expiry, text(view, R.id.giftCardVencimiento));
        if (gift.length > 0) {
            assertEquals(gift[0], text(gifts.getChildAt(0), R.id.beneficioBeneficio));
            assertEquals(gift[1], text(gifts.getChildAt(0), R.id.beneficioEstado));
            assertEquals(gift[2], text(gifts.getChildAt(0), R.id.beneficioCodigo));
        }
        return view;
    }

    @Test
    public void myGiftCards() throws Exception {
        logIn(DNI, CLAVE);
        Main2Activity home = home(1);
        pick(home, R.id.nav_giftcards);
        MisGiftCardsActivity cards = start(nextStarted(home));
        RecyclerView list = cards.mListaGiftCards;
        waitUntil(() -> list.getChildCount() == 2);
        assertFalse(cards.progressDialog.isShowing());
        assertEquals("Nº GiftCard: 4000123412341234", text(list.getChildAt(0), R.id.nroGiftCard));
        assertEquals("Saldo: $2500.00", text(list.getChildAt(0), R.id.saldo));

        // Each card shows its own holder; the active one its gifts, the inactive one greyed.
        list.getChildAt(0).performClick();
        assertCard(latestDialog(), "4000123412341234", "Juan Pérez", "2500.00", "31/12/2030",
                "Cena para dos", "Canjeado", "GC7H2K4M");
        list.getChildAt(1).performClick();
        View inactive = assertCard(latestDialog(), "4000555566667777", "Ana López", "0.00", "31/12/2030");
        // The inactive card's balance is drawn grey.
        assertEquals(Color.parseColor("#666666"), background(inactive, R.id.layoutSaldo));

        // A row recycled from the inactive card to the active one takes the active card's colour.
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(1));
        assertEquals(Color.parseColor("#666666"), background(row.itemView, R.id.layoutGiftCard));
        // Rebinding position 0 must reset the colour, not only set grey for inactive cards.
        list.getAdapter().onBindViewHolder(row, 0);
        assertEquals(context.getColor(R.color.colorPrimary), background(row.itemView, R.id.layoutGiftCard));
    }

    /** The colour that the view with the id, inside the given one, draws as its background. */
    private static int background(View view, int id) {
        return ((ColorDrawable) view.findViewById(id).getBackground()).getColor();
    }

    /** The home menu's Gift Cards entry, in the list home (screen 1) and in the grid home (2). */
    @Test
    public void giftCardLookupFromTheHome() {
        // Each pass starts a fresh home with the given layout.
        for (int screen : new int[] {1, 2}) {
            clickEntry(home(screen), "Gift Cards");
            AlertDialog entry = latestDialog();
            ((TextView) entry.findViewById(R.id.nroGiftCard)).setText(CARD);
            entry.findViewById(R.id.botonConsultar).performClick();
            assertCard(dialogAfter(entry), CARD, "Pedro Martínez", "1000.00", "30/06/2030",
                    "20% en indumentaria", "Pendiente", "GC2B6N8P");
        }
    }

    /** Empty and wrong-length numbers are refused on the phone, an unknown one by the server. */
    @Test
    public void giftCardNumbersRefused() {
        for (int screen : new int[] {1, 2}) {
            clickEntry(home(screen), "Gift Cards");
            AlertDialog entry = latestDialog();
            TextView number = entry.findViewById(R.id.nroGiftCard);
            // Empty and 15 digits are refused on the phone; 16 digits that the server does not
            // know get its message.
            String[][] cases = {{"", "Ingresá un número de GiftCard"},
                    {"400099998888777", "El número de GiftCard debe tener 16 caracteres"},
                    {"4000000000000000", "No existe una GiftCard con el número 4000000000000000"}};
            // Each wait needs the dialog shown last, otherwise the previous error would count as
            // the new one.
            AlertDialog before = entry;
            for (String[] c : cases) {
                number.setText(c[0]);
                entry.findViewById(R.id.botonConsultar).performClick();
                before = dialogAfter(before);
                assertEquals("screen " + screen, c[1], alertMessage());
            }
        }
    }

    private CuponesActivity coupons() {
        Main2Activity home = home(1);
        clickEntry(home, "Vouchers");
        CuponesActivity cupones = start(nextStarted(home));
        // The adapter is set only once the coupons arrive.
        waitUntil(() -> cupones.mPagerCupones.getAdapter() != null);
        return cupones;
    }

    /** Types the addresses into a coupon's download form and sends it. */
    private static AlertDialog download(View page, String mail1, String mail2) {
        page.findViewById(R.id.descargarCupon).performClick();
        AlertDialog form = latestDialog();
        ((TextView) form.findViewById(R.id.cuponEmail1)).setText(mail1);
        ((TextView) form.findViewById(R.id.cuponEmail2)).setText(mail2);
        form.findViewById(R.id.botonDescargar).performClick();
        return form;
    }

    @Test
    public void downloadACoupon() {
        CuponesActivity cupones = coupons();
        assertEquals(2, cupones.mPagerCupones.getAdapter().getCount());
        // One indicator dot for each coupon page.
        assertEquals(2, cupones.mIndicator.getChildCount());
        assertFalse(cupones.progressDialog.isShowing());
        View page = cupones.mPagerCupones.getChildAt(0);
        assertEquals("2x1 en helados", text(page, R.id.tituloCupon));

        download(page, "ana@mail.com", "ana.lopez@mail.com");
        CanjeVoucherActivity voucher = start(nextStarted(cupones));
        JsonObject stored = ClubServer.data().getAsJsonArray("descargasCupon").get(0).getAsJsonObject();
        assertEquals("1", stored.get("fk_cupon").getAsString());
        // The voucher shows the code the server stored for this download.
        assertEquals(stored.get("Codigo").getAsString(), voucher.mCodigo.getText().toString());
        assertEquals("2x1 en helados", voucher.mTitulo.getText().toString());
    }

    /** Addresses that are not e-mails are refused on the phone; a second download by the server. */
    @Test
    public void couponDownloadsRefused() {
        CuponesActivity cupones = coupons();
        View page = cupones.mPagerCupones.getChildAt(0);
        String invalid = "El correo electrónico no es válido.";
        // "ana@mail" has no dot after the @; next, a valid first address with an invalid second
        // one is refused too.
        dialogAfter(download(page, "ana@mail", ""));
        assertEquals(invalid, alertMessage());
        dialogAfter(download(page, "ana@mail.com", "ana"));
        assertEquals(invalid, alertMessage());
        assertEquals(0, ClubServer.data().getAsJsonArray("descargasCupon").size());

        // Without a confirmation the first address alone is sent; the same address again gets "-1".
        download(page, "ana@mail.com", "");
        // Consumes the voucher screen's intent so it is not taken for a later one.
        nextStarted(cupones);
        assertEquals("", ClubServer.data().getAsJsonArray("descargasCupon").get(0).getAsJsonObject().get("mail2").getAsString());
        dialogAfter(download(page, "ana@mail.com", ""));
        assertEquals("No fue posible generar un código de canje en éste momento", alertMessage());
        assertEquals(1, ClubServer.data().getAsJsonArray("descargasCupon").size());
    }
}
