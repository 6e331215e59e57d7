package app.club.model;

/**
 * Has no fields, so it carries no position.
 */
public class Slot {

}
