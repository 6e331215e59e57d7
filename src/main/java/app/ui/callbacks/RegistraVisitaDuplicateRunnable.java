/*
 * Runnable that shows the already-registered visit message through mostrarResultado on the
 * listener's activity.
 */
package app.ui.callbacks;

public class RegistraVisitaDuplicateRunnable implements Runnable {
    public final RegistraVisitaClickListener listener;

    public RegistraVisitaDuplicateRunnable(RegistraVisitaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mostrarResultado("Ya tenés una visita registrada en este local. ¡Gracias por venir!");
    }
}
