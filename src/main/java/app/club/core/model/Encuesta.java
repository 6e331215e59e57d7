package app.club.core.model;

/**
 * A survey: its title and its questions.
 */
public class Encuesta {
    public String titulo;
    /**
     * Each question carries its own answered mark through LinkItem.completed.
     */
    public Pregunta[] preguntas;
}
