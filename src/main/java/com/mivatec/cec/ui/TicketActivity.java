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

/**
 * Shows one digital ticket, fetched by the movement id passed in the Intent. Server values that
 * arrive as the text "null" are shown as placeholders.
 */
public class TicketActivity extends AppCompatActivity {

    public static final MediaType JSON_MEDIA_TYPE = MediaType
            .parse("application/json; charset=utf-8");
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
     * Reads the "Ticket" object of the response. Every key is required, because getString throws
     * JSONException when a key is absent. The new TicketData is assigned before any field is read,
     * so a missing key leaves a partly filled ticket. A JSON null comes back from getString as the
     * string "null", which is what showTicket tests for.
     */
    public final void parseTicket(String result) throws JSONException {
        JSONObject _returnVal = new JSONObject(result)
                                        .getJSONObject("Ticket");
        ticket = new TicketData();
        ticket.description = _returnVal.getString("DescripcionSucursal");
        ticket.user = _returnVal.getString("Usuario");
        ticket.date = _returnVal.getString("Fecha");
        ticket.time = _returnVal.getString("Hora");
        ticket.movement = _returnVal.getString("Movimiento");
        ticket.ticketNumber = _returnVal.getString("Ticket");
        ticket.amount = _returnVal.getString("ImporteCompra");
        ticket.points = _returnVal.getString("PuntosCarga");
        ticket.cancelledDate = _returnVal.getString("Anulado");
        ticket.cancelledBy = _returnVal.getString("UsuarioAnula");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds the fields. Binding must happen before
        // setupToolbar, which uses mToolbar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        ButterKnife.bind(this);
        Resources resources = AppUtils.setupToolbar(this, mToolbar, true, true, true);
        // Ponemos el botón de ir atrás
        Drawable cancelIcon = resources.getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(cancelIcon);
        mToolbar.setSubtitle("Ticket digital");
        connection = new ClubHelper(this);
        // The id is -1 when the extra is absent, and it is still sent to the server.
        int idMovimiento = getIntent().getIntExtra("ID_MOV", -1);
        try {
            // The id is sent as a string. For example, 42 becomes {"IdMovimiento":"42"}.
            String _idMov = "" + idMovimiento;
            JSONObject param = new JSONObject();
            param.put("IdMovimiento", _idMov);
            requestTicket(param.toString());
        } catch (JSONException e) {
        }
    }

    /**
     * POSTs the JSON body to the SERVER_URL resource with "android-ticket.php" appended. The
     * response is handled by TicketResponseCallback. With no network, TicketRefreshRunnable runs
     * on the UI thread instead.
     */
    public final void requestTicket(String param) {
        String baseUrl = AppUtils.appendStringResource(this,
                R.string.SERVER_URL, new StringBuilder(), "android-ticket.php");
        String url = baseUrl;
        if (ClubHelper.isNetworkAvailable(this)) {
            OkHttpClient httpClient = new OkHttpClient();
            RequestBody _body = RequestBody.create(JSON_MEDIA_TYPE, param);
            Call call = AppUtils.newCall(url, "POST", _body, httpClient);
            TicketResponseCallback _callback = new TicketResponseCallback(this);
            call.enqueue(_callback);
        } else {
            runOnUiThread(new TicketRefreshRunnable(this));
        }
    }

    /**
     * Static entry point that lets the callback classes fill this activity's ticket.
     */
    public static void parseTicketFor(TicketActivity nombre, String data) throws JSONException {
        nombre.parseTicket(data);
    }

    public static ClubHelper getConnection(TicketActivity nombre) {
        return nombre.connection;
    }

    /**
     * Must run only after parseTicket has set ticket, or it throws a NullPointerException. A
     * "null" field is shown as "-", except the user, which falls back to "Socio".
     */
    public static void showTicket(TicketActivity nombre) {
        if (nombre.ticket.getMovement().equals("null")) {
            nombre.mDescripcion.setText("-");
        } else {
            nombre.mDescripcion.setText(nombre.ticket.getMovement());
        }
        if (nombre.ticket.getDate().equals("null")) {
            nombre.mFecha.setText("-");
        } else {
            nombre.mFecha.setText(nombre.ticket.getDate());
        }
        if (nombre.ticket.getTime().equals("null")) {
            nombre.mHora.setText("-");
        } else {
            nombre.mHora.setText(nombre.ticket.getTime());
        }
        if (nombre.ticket.getAmount().equals("null")) {
            nombre.mImporte.setText("-");
        } else {
            nombre.mImporte.setText(nombre.ticket.getAmount());
        }
        // The branch ("DescripcionSucursal") goes under "Local", the movement under the description.
        if (nombre.ticket.getDescription().equals("null")) {
            nombre.mLocal.setText("-");
        } else {
            nombre.mLocal.setText(nombre.ticket.getDescription());
        }
        if (nombre.ticket.getPoints().equals("null")) {
            nombre.mPuntos.setText("-");
        } else {
            nombre.mPuntos.setText(nombre.ticket.getPoints());
        }
        if (nombre.ticket.getTicketNumber().equals("null")) {
            nombre.mNumeroTicket.setText("-");
        } else {
            nombre.mNumeroTicket.setText(nombre.ticket.getTicketNumber());
        }
        if (nombre.ticket.getUser().equals("null")) {
            nombre.mUsuario.setText("Socio");
        } else {
            nombre.mUsuario.setText(nombre.ticket.getUser());
        }
        // "0" marks a ticket that was not cancelled. Only then do the cancellation labels and
        // values stay at their layout visibility.
        if (!nombre.ticket.cancelledDate.equals("0")) {
            nombre.mFechaAnuladoLabel.setVisibility(View.VISIBLE);
            nombre.mUsuarioAnuladoLabel.setVisibility(View.VISIBLE);
            nombre.mFechaAnulado.setVisibility(View.VISIBLE);
            nombre.mUsuarioAnulado.setVisibility(View.VISIBLE);

            if (nombre.ticket.cancelledDate.equals("null")) {
                nombre.mFechaAnulado.setText("-");
            } else {
                nombre.mFechaAnulado.setText(nombre.ticket.cancelledDate);
            }
            if (nombre.ticket.getCancelledBy().equals("null")) {
                nombre.mUsuarioAnulado.setText("-");
            } else {
                nombre.mUsuarioAnulado.setText(nombre.ticket.getCancelledBy());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar back arrow, closes this screen.
        this.finish();
        return super.onOptionsItemSelected(item);
    }
}
