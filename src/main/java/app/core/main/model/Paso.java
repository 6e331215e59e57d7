package app.core.main.model;

/**
 * One numbered step of an informative redemption.
 */
public class Paso {
    /**
     * The step number is kept as text, like the description.
     */
    public String numero;
    public String descripcion;
}
