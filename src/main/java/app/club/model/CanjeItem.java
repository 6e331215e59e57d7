package app.club.model;

/**
 * One row of my redemptions; pendiente tells a pending one (with its code) from a closed one.
 */
public class CanjeItem {
    public String codigoCanje;
    public String reservationDate;
    public String expirationDate;
    public String prize;
    public String estado;
    public String points;
    /**
     * Shown for a redemption of no points; no reply fills it.
     */
    public String discount;
    /**
     * Decides which of the two row kinds applies; it is false until set.
     */
    public boolean pendiente;
}
