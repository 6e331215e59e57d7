/*
 * Shows one purchase ticket fetched from the server. onCreate binds views, sets up the toolbar and
 * posts the movement id from the "ID_MOV" extra as JSON to android-ticket.php. The response goes
 * to TicketResponseCallback; with no network, a TicketRefreshRunnable is run on the UI thread
 * instead. parseTicket fills the ticket field from the response's "Ticket" object, and showTicket
 * copies it into the bound views, so parsing must come before display. Static helpers let other
 * classes reach parsing, the helper and display.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.club.model.TicketData;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.TicketRefreshRunnable;
import app.ui.callbacks.TicketResponseCallback;

import com.mivatec.cec.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketActivity extends AppCompatActivity {

    /**
     * Content type of the request body: JSON declared as UTF-8.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType
            .parse("application/json; charset=utf-8");
    /**
     * Null until parseTicket runs; showTicket reads it without checking.
     */
    public TicketData ticket;
    public ClubHelper connection;
    public Toolbar mToolbar;
    public TextView mDescripcion;
    public TextView mFecha;
    public TextView mFechaAnulado;
    public TextView mHora;
    public TextView mImporte;
    public TextView mLocal;
    public TextView mPuntos;
    public TextView mNumeroTicket;
    public TextView mUsuario;
    public TextView mUsuarioAnulado;
    public TextView mUsuarioAnuladoLabel;
    public TextView mFechaAnuladoLabel;

    /**
     * Every key must be present, because getString throws JSONException on a missing one, and
     * ticket is assigned before the reads, so it can be left partly filled. JSON null values come
     * back as the text "null", which showTicket treats as absent.
     */
    public final void parseTicket(String result) throws JSONException {
        JSONObject ticketJson = new JSONObject(result)
                                        .getJSONObject("Ticket");
        ticket = new TicketData();
        ticket.description = ticketJson.getString("DescripcionSucursal");
        ticket.user = ticketJson.getString("Usuario");
        ticket.date = ticketJson.getString("Fecha");
        ticket.time = ticketJson.getString("Hora");
        ticket.movement = ticketJson.getString("Movimiento");
        ticket.ticketNumber = ticketJson.getString("Ticket");
        ticket.amount = ticketJson.getString("ImporteCompra");
        ticket.points = ticketJson.getString("PuntosCarga");
        ticket.cancelledDate = ticketJson.getString("Anulado");
        ticket.cancelledBy = ticketJson.getString("UsuarioAnula");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        // Binding must follow setContentView, because it searches the inflated layout, and it must
        // precede setupToolbar, which uses mToolbar.
        ButterKnife.bind(this);
        Resources resources = AppUtils.setupToolbar(this, mToolbar, true, true, true);
        // Ponemos el botón de ir atrás
        Drawable upArrow = resources.getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setSubtitle("Ticket digital");
        connection = new ClubHelper(this);
        // -1 is used when the extra is missing; an id of 42 is sent as the body
        // {"IdMovimiento":"42"}, with the id as a string.
        int idMovimiento = getIntent().getIntExtra("ID_MOV", -1);
        try {
            String idMov = "" + idMovimiento;
            JSONObject param = new JSONObject();
            param.put("IdMovimiento", idMov);
            requestTicket(param.toString());
        } catch (JSONException e) {
        }
    }

    /**
     * The URL is the SERVER_URL resource with "android-ticket.php" appended. A new OkHttpClient is
     * built on each call, and enqueue runs the request off the main thread and returns at once.
     */
    public final void requestTicket(String param) {
        String url = AppUtils.appendStringResource(this,
                R.string.SERVER_URL, new StringBuilder(), "android-ticket.php");
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient httpClient = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, param);
            Call call = AppUtils.newCall(url, "POST", body, httpClient);
            TicketResponseCallback callback = new TicketResponseCallback(this);
            call.enqueue(callback);
        } else {
            // Called from onCreate, this is already the main thread, so runOnUiThread runs the
            // runnable immediately.
            runOnUiThread(new TicketRefreshRunnable(this));
        }
    }

    public static void parseTicketFor(TicketActivity activity, String data) throws JSONException {
        activity.parseTicket(data);
    }

    public static ClubHelper getConnection(TicketActivity activity) {
        return activity.connection;
    }

    /**
     * Must run on the main thread, since it sets view text. Each field holding "null" shows "-",
     * except the user, which falls back to "Socio".
     */
    public static void showTicket(TicketActivity activity) {
        if (activity.ticket.getMovement().equals("null")) {
            activity.mDescripcion.setText("-");
        } else {
            activity.mDescripcion.setText(activity.ticket.getMovement());
        }
        if (activity.ticket.getDate().equals("null")) {
            activity.mFecha.setText("-");
        } else {
            activity.mFecha.setText(activity.ticket.getDate());
        }
        if (activity.ticket.getTime().equals("null")) {
            activity.mHora.setText("-");
        } else {
            activity.mHora.setText(activity.ticket.getTime());
        }
        if (activity.ticket.getAmount().equals("null")) {
            activity.mImporte.setText("-");
        } else {
            activity.mImporte.setText(activity.ticket.getAmount());
        }
        // The branch ("DescripcionSucursal") goes under "Local", the movement under the description.
        if (activity.ticket.getDescription().equals("null")) {
            activity.mLocal.setText("-");
        } else {
            activity.mLocal.setText(activity.ticket.getDescription());
        }
        if (activity.ticket.getPoints().equals("null")) {
            activity.mPuntos.setText("-");
        } else {
            activity.mPuntos.setText(activity.ticket.getPoints());
        }
        if (activity.ticket.getTicketNumber().equals("null")) {
            activity.mNumeroTicket.setText("-");
        } else {
            activity.mNumeroTicket.setText(activity.ticket.getTicketNumber());
        }
        if (activity.ticket.getUser().equals("null")) {
            activity.mUsuario.setText("Socio");
        } else {
            activity.mUsuario.setText(activity.ticket.getUser());
        }
        // A cancellation value of "0" marks a ticket that was not cancelled; any other value,
        // "null" included, shows the cancellation labels and values. This method only ever makes
        // them visible and never hides them.
        if (!activity.ticket.cancelledDate.equals("0")) {
            activity.mFechaAnuladoLabel.setVisibility(View.VISIBLE);
            activity.mUsuarioAnuladoLabel.setVisibility(View.VISIBLE);
            activity.mFechaAnulado.setVisibility(View.VISIBLE);
            activity.mUsuarioAnulado.setVisibility(View.VISIBLE);

            if (activity.ticket.cancelledDate.equals("null")) {
                activity.mFechaAnulado.setText("-");
            } else {
                activity.mFechaAnulado.setText(activity.ticket.cancelledDate);
            }
            if (activity.ticket.getCancelledBy().equals("null")) {
                activity.mUsuarioAnulado.setText("-");
            } else {
                activity.mUsuarioAnulado.setText(activity.ticket.getCancelledBy());
            }
        }
    }

    /**
     * Any menu item, the up arrow included, finishes the activity before the default handling
     * runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.finish();
        return super.onOptionsItemSelected(item);
    }
}
