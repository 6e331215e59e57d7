package app.club.model;

/**
 * Holds only the branch id, so it carries no position.
 */
public class Slot {
    public int id;
}
