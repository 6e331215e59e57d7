package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MisPuntosActivity;
import com.mivatec.cec.ui.TicketActivity;

import org.junit.Test;

/**
 * My points from the home's drawer: the balance and the movements from the club server, and the
 * tickets that the movements open, a cancelled one included.
 */
public class PointsTest extends ClubTest {

    @Test
    public void pointsMovementsAndTickets() throws Exception {
        logIn(DNI, CLAVE);
        Main2Activity home = home();
        pick(home, R.id.nav_puntos);
        MisPuntosActivity puntos = start(nextStarted(home));
        RecyclerView list = puntos.mListaMovimientos;
        // The balance and the four rows can fill at different moments, so the wait covers both
        // before the progress dialog is checked.
        waitUntil(() -> text(puntos, R.id.misPuntos).equals("2500") && list.getChildCount() == 4);
        assertFalse(puntos.progressDialog.isShowing());

        // Newest first: the redemption, the cancelled load (which leaves the balance), two loads.
        View cancelled = list.getChildAt(1);
        assertEquals("20/02/2024", text(cancelled, R.id.MPLfechaCarga));
        assertEquals("300", text(cancelled, R.id.MPLCarga));
        assertEquals("2800", text(cancelled, R.id.MPLSaldo));
        // The cancelled load's 2800, less the newer redemption's 300, gives the 2500 on the top
        // row.
        assertEquals("2500", text(list.getChildAt(0), R.id.MPLSaldo));

        cancelled.findViewById(R.id.MPLTicket).performClick();
        TicketActivity ticket = start(nextStarted(puntos));
        // The ticket screen fills its fields after it starts, so it waits for the ticket number
        // before reading the rest.
        waitUntil(() -> text(ticket, R.id.datosTicket).equals("0001-00004700"));
        assertEquals("Carga de puntos por compra", text(ticket, R.id.datosDescripcion));
        assertEquals("Sucursal Centro", text(ticket, R.id.datosLocal));
        assertEquals("3000.00", text(ticket, R.id.datosImporte));
        assertEquals("cajero1", text(ticket, R.id.datosUsuario));
        assertEquals(View.VISIBLE, ticket.mFechaAnulado.getVisibility());
        assertEquals("21/02/2024 09:15", text(ticket, R.id.datosFechaAnulado));
        assertEquals("supervisor", text(ticket, R.id.datosUsuarioAnulado));

        // The redemption's movement has no cashier and was not cancelled.
        list.getChildAt(0).findViewById(R.id.MPLTicket).performClick();
        TicketActivity redemption = start(nextStarted(puntos));
        // The redemption is matched by its points, because it has no ticket number to wait for.
        waitUntil(() -> text(redemption, R.id.datosPuntos).equals("-300"));
        assertEquals("Socio", text(redemption, R.id.datosUsuario));
        // "-" is what the screen shows for a movement without a ticket number.
        assertEquals("-", text(redemption, R.id.datosTicket));
        assertEquals(View.GONE, redemption.mFechaAnuladoLabel.getVisibility());
        assertEquals(View.GONE, redemption.mUsuarioAnulado.getVisibility());
    }
}
