/*
 * Plain holder for one purchase ticket's ten string values, filled through its public fields.
 * Getters cover nine of the fields; cancelledDate has none and is read through its field.
 */
package app.club.model;

/**
 * One purchase ticket as the ticket script answers it; "null" marks a value the server lacks.
 */
public class TicketData {
    public String description;
    public String user;
    public String date;
    public String time;
    public String movement;
    public String ticketNumber;
    public String amount;
    public String points;
    /**
     * Unlike cancelledBy, this field has no getter.
     */
    public String cancelledDate;
    public String cancelledBy;

    public String getDescription() {
        return description;
    }

    public String getUser() {
        return user;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getMovement() {
        return movement;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getPoints() {
        return points;
    }

    public String getCancelledBy() {
        return cancelledBy;
    }
}
