package app.club.model;

/**
 * Plain data holder; every field may be null.
 */
public class Reference {
	public String code;
	public String label;
	public String notes;

	public Reference() {}
}
