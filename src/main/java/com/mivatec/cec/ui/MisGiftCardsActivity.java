/*
 * Shows a member's gift cards in a vertical list. onCreate reads the member from the OBJETO_SOCIO
 * intent extra, sets up the toolbar and posts {"IdSocio": id} to the gift-card endpoint. The
 * response is handled in two separate steps: loadGiftCards, or onGiftCardsLoaded, parses it into
 * the giftCards array. setupList, or refreshList, then hands that array to a GiftCardAdapter and
 * dismisses the progress dialog. Parsing must therefore come first, and a dialog must exist when
 * the list is set up.
 */
package com.mivatec.cec.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.adapter.GiftCardAdapter;
import app.club.model.Branch;
import app.club.model.LabelledValue;
import app.club.model.Member;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.GiftCardsCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MisGiftCardsActivity extends AppCompatActivity{
    public Toolbar mToolbar;
    public RecyclerView mListaGiftCards;

    public ProgressDialog progressDialog;
    public Member socio;
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Filled by loadGiftCards and read by setupList; it stays null until a response has been
     * parsed.
     */
    public Branch[] giftCards;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_gift_cards);
        ButterKnife.bind(this);

        new ClubHelper(this);
        // Must come before the request below, which reads socio.memberId.
        socio = getIntent().getParcelableExtra("OBJETO_SOCIO");
        Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true)
                .getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Mis GiftCards");

        try {
            JSONObject json = new JSONObject();
            json.put("IdSocio", socio.memberId);
            requestGiftCards(json.toString());
        } catch(JSONException ignored) {}
    }

    /**
     * Parses {"GiftCards":[...]} into one Branch per card, and each card's regalos array becomes
     * its benefits. For one card whose regalos holds two entries, giftCards gets length 1 and that
     * Branch gets two LabelledValue items. A missing key throws JSONException and leaves giftCards
     * partly filled.
     */
    public final void loadGiftCards(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        JSONArray giftCardsList = json.getJSONArray("GiftCards");

        giftCards = new Branch[giftCardsList.length()];
        for(int i=0; i < giftCards.length; i++) {
            JSONObject giftCardItem = giftCardsList.getJSONObject(i);
            // The holder name joins tercero_nombre and tercero_apellido, both read from the card.
            giftCards[i] = new Branch(
                    giftCardItem.getString("numeroTarjeta"),
                    giftCardItem.get("tercero_nombre") + " " +giftCardItem.getString("tercero_apellido"),
                    giftCardItem.getString("importeActual"),
                    giftCardItem.getString("fechaVencimiento"),
                    giftCardItem.getInt("estado"), null);
            JSONArray regalosList = giftCardItem.getJSONArray("regalos");
            LabelledValue[] regalos = new LabelledValue[regalosList.length()];

            for(int j=0; j < regalosList.length(); j++) {
                JSONObject regaloItem = regalosList.getJSONObject(j);
                regalos[j] = new LabelledValue(
                        regaloItem.getString("desc_premio"),
                        regaloItem.getString("estado"),
                        regaloItem.getString("fechaCanje"),
                        regaloItem.getString("codigoCanje")
                );
            }
            giftCards[i].benefits = regalos;
        }
    }

    /**
     * Shows a non-cancelable dialog only when online; when offline nothing is sent and no dialog
     * appears. setupList dismisses it once the cards are listed.
     */
    public final void requestGiftCards(String json) {
        String dest = "android-obtener_giftcards_socio.php";
        String url= AppUtils.appendStringResource(this, R.string.SERVER_URL,
                new StringBuilder(), dest);

        if (ClubHelper.isNetworkAvailable(this)) {
			progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Cargando...");
			progressDialog.show();

            OkHttpClient client = new OkHttpClient();
            // The body is the JSON string built in onCreate, sent as a POST with the utf-8 JSON
            // media type.
            Call call = AppUtils.newCall(url, "POST", RequestBody.create(
				JSON_MEDIA_TYPE, json), client);

            GiftCardsCallback callback = new GiftCardsCallback(this);

            // enqueue returns at once; OkHttp calls the callback later on its own worker thread,
            // so any view work there has to go back to the main thread.
            call.enqueue(callback);
        }
    }

    public final void setupList() {
        RecyclerView.Adapter adapter = new GiftCardAdapter(this, giftCards);
        mListaGiftCards.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
			LinearLayoutManager.VERTICAL, false);
        mListaGiftCards.setLayoutManager(layoutManager);
        // Expects requestGiftCards to have created the dialog, which happens only when the network
        // check passed.
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the toolbar's up arrow included, closes this screen and is reported as
        // handled.
        finish();
        return true;
    }

    /**
     * Static entry point that rebuilds the list from the giftCards already parsed.
     */
    public static void refreshList(MisGiftCardsActivity activity) {
        activity.setupList();
    }

    /**
     * Static entry point for parsing only; it does not refresh the list, so refreshList must
     * follow.
     */
    public static void onGiftCardsLoaded(MisGiftCardsActivity activity, String response)
    throws JSONException {
        activity.loadGiftCards(response);
    }

}
