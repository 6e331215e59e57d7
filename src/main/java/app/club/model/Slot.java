package app.club.model;

/**
 * A branch where a visit can be registered: its id and its position.
 */
public class Slot {
    public int id;
    public double latitude, longitude;
}
