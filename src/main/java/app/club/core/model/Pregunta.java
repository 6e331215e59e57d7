package app.club.core.model;

import app.club.model.LinkItem;

/**
 * A survey question about a branch; its answered mark comes from LinkItem.
 */
public class Pregunta extends LinkItem {
    /**
     * Names the branch as a plain string, not as a Sucursal.
     */
    public String sucursal;
    public String texto;
}
